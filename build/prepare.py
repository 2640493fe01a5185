"""Before the compile: copies the compile set (build/compile-set.txt) from src/main/java, and the
stand-ins under stubs/java, to target/compile-src, then makes R (app, kernel and the libraries below) and the resource apk with
Debian's aapt, and tells Robolectric where the compiled resources, manifest and assets are."""
import glob, os, re, shutil, subprocess, sys

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), ".."))
T, SRC = "target", "src/main/java/"
# libraries whose resources the app's resources or their own code use, in link order
LIBS = []

out = os.path.join(T, "compile-src")
shutil.rmtree(out, ignore_errors=True)
# the stand-ins for what can't be had (stubs/java) are always built
if os.path.isdir("stubs/java"):
    shutil.copytree("stubs/java", out, dirs_exist_ok=True)
for line in open("build/compile-set.txt"):
    pattern = line.split("#")[0].strip()
    for path in glob.glob(SRC + pattern, recursive=True):
        if os.path.isfile(path):
            dest = os.path.join(out, path[len(SRC):])
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copyfile(path, dest)

res, pkgs = ["-S", "src/main/res"], []
for lib in LIBS:
    res += ["-S", f"{T}/aar/{lib}/res"]
    pkgs.append(re.search(r'package="([^"]+)"', open(f"{T}/aar/{lib}/AndroidManifest.xml").read()).group(1))
os.makedirs("src/main/assets", exist_ok=True)
os.makedirs(f"{T}/generated-sources/r", exist_ok=True)
os.makedirs(f"{T}/test-classes/com/android/tools", exist_ok=True)
subprocess.run(["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml", *res,
                "-A", "src/main/assets", "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", f"{T}/generated-sources/r", "-F", f"{T}/resources.ap_", ] + (["--extra-packages", ":".join(pkgs)] if pkgs else []),
               check=True)
here = os.getcwd()
with open(f"{T}/test-classes/com/android/tools/test_config.properties", "w") as f:
    f.write(f"android_merged_manifest={here}/src/main/AndroidManifest.xml\n"
            f"android_merged_assets={here}/src/main/assets\n"
            f"android_resource_apk={here}/{T}/resources.ap_\n"
            "android_custom_package=com.jaldavik.mobile.android.invest\n")
