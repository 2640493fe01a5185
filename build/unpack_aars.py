"""Unpacks each AAR that the build copied into DIR into DIR/<artifactId>/ (classes.jar, res/, manifest)."""
import os, sys, zipfile

d = sys.argv[1]
for name in sorted(os.listdir(d)):
    if name.endswith(".aar"):
        out = os.path.join(d, name[:-4])
        if not os.path.exists(os.path.join(out, "AndroidManifest.xml")):
            with zipfile.ZipFile(os.path.join(d, name)) as z:
                z.extractall(out)
        # an AAR without code still gets a classes.jar, so that every class path entry exists
        if not os.path.exists(os.path.join(out, "classes.jar")):
            zipfile.ZipFile(os.path.join(out, "classes.jar"), "w").close()
