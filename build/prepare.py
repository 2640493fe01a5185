"""Before the compile: copies the compile set (build/compile-set.txt) from src/main/java, and the
stand-ins under stubs/java, to target/compile-src, the tests of build/test-set.txt to target/test-src, then makes R (app and each library with resources) and the resource apk with
Debian's aapt, and tells Robolectric where the compiled resources, manifest and assets are."""
import glob, os, re, shutil, subprocess, sys

os.chdir(os.path.join(os.path.dirname(os.path.abspath(__file__)), ".."))
T, SRC = "target", "src/main/java/"
LIBS = sorted(d for d in os.listdir(f"{T}/aar") if os.path.isdir(f"{T}/aar/{d}/res"))


def filter_res(src, dst):
    """Copies a library's res/ so that Debian's aapt (API 29) links it: drops the -v31+ folders, inlines
    the <macro>s, writes <id> as <item type="id">, fraction dimens as fractions, and drops lStar."""
    shutil.rmtree(dst, ignore_errors=True)
    shutil.copytree(src, dst, ignore=lambda d, names: [n for n in names if re.search(r"-v(3[1-9]|[4-9]\d)\b", n)])
    files = [os.path.join(d, f) for d, _, fs in os.walk(dst) for f in fs if f.endswith(".xml")]
    macros = {}
    for p in files:
        macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(p, encoding="utf-8").read()))
    for p in files:
        t = o = open(p, encoding="utf-8").read()
        t = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", t)
        t = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], t)
        t = re.sub(r'(<attr) format="[^"]*" (name="android:[^"]+")', r"\1 \2", t)
        t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', t)
        t = re.sub(r'\s+android:lStar="[^"]*"|\s*<attr name="android:lStar"\s*/>', "", t)
        t = t.replace('"@id/', '"@+id/')
        if t != o:
            open(p, "w", encoding="utf-8").write(t)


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

# the tests (and Robolectric stand-ins) whose classes are in the build: build/test-set.txt
tests = os.path.join(T, "test-src")
shutil.rmtree(tests, ignore_errors=True)
for line in open("build/test-set.txt"):
    pattern = line.split("#")[0].strip()
    for path in glob.glob(pattern, recursive=True):
        if os.path.isfile(path):
            dest = os.path.join(tests, re.sub(r"^(src/test/java|stubs/robolectric)/", "", path))
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copyfile(path, dest)

res, pkgs = ["-S", "src/main/res"], []
for lib in LIBS:
    filter_res(f"{T}/aar/{lib}/res", f"{T}/lib-res/{lib}")
    res += ["-S", f"{T}/lib-res/{lib}"]
    pkgs.append(re.search(r'package="([^"]+)"', open(f"{T}/aar/{lib}/AndroidManifest.xml").read()).group(1))
# the app's assets, and the plain data files that the protection stand-in serves (stubs/assets)
shutil.rmtree(f"{T}/assets", ignore_errors=True)
for a in ("src/main/assets", "stubs/assets"):
    if os.path.isdir(a):
        shutil.copytree(a, f"{T}/assets", dirs_exist_ok=True)
os.makedirs(f"{T}/assets", exist_ok=True)
os.makedirs(f"{T}/generated-sources/r", exist_ok=True)
os.makedirs(f"{T}/test-classes/com/android/tools", exist_ok=True)
subprocess.run(["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", "src/main/AndroidManifest.xml", *res,
                "-A", f"{T}/assets", "-I", "/usr/share/android-framework-res/framework-res.apk",
                "-J", f"{T}/generated-sources/r", "-F", f"{T}/resources.ap_", ] + (["--extra-packages", ":".join(pkgs)] if pkgs else []),
               check=True)
# aapt (API 29) knows no android:lStar: its styleable index stands in for the app's own lStar attribute
for d, _, fs in os.walk(f"{T}/generated-sources/r"):
    for f in fs:
        t = open(os.path.join(d, f)).read()
        extra = "".join(f"        public static final int {m[0]}_android_lStar={m[1]};\n"
                        for m in re.findall(r"public static final int (\w+)_lStar\s*=\s*(\w+);", t) if f"{m[0]}_android_lStar " not in t)
        if extra:
            t = re.sub(r"(public static final class styleable \{\n)", lambda m: m.group(1) + extra, t)
            open(os.path.join(d, f), "w").write(t)
here = os.getcwd()
with open(f"{T}/test-classes/com/android/tools/test_config.properties", "w") as f:
    f.write(f"android_merged_manifest={here}/src/main/AndroidManifest.xml\n"
            f"android_merged_assets={here}/{T}/assets\n"
            f"android_resource_apk={here}/{T}/resources.ap_\n"
            "android_custom_package=com.jaldavik.mobile.android.invest\n")
