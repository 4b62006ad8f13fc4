#!/usr/bin/env python3
"""Links the app's resources with the libraries' through Debian's aapt.

usage: resources.py ROOT AAR_DIR TARGET [RES]
  ROOT     the repository (src/main/AndroidManifest.xml, src/main/res, src/main/assets)
  AAR_DIR  the unpacked AARs (NAME/res, NAME/assets, NAME/AndroidManifest.xml), from the libs module
  RES      the app's res/ folder (default ROOT/src/main/res)
  TARGET   the module's build folder: R.java for the app's package and each library's lands in TARGET/src,
           the linked resource table in TARGET/resources.ap_, and Robolectric's test_config.properties
           in TARGET/test-classes/com/android/tools/. The app's assets and the libraries' are merged into
           TARGET/assets (the app's win), as the Android build merges them.
aapt 1 refuses three things that the libraries' res/ holds; they are rewritten in copies under
TARGET/libres: <id name="x"/> as <item type="id" name="x"/>, a format on an android: attr inside a
declare-styleable, and forward references "@id/…" in layouts as "@+id/…". Resource folders for API
levels above 29 name framework attributes that the API 29 framework lacks, and are left out.
"""
import os, re, shutil, subprocess, sys

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
root, aars, target = (os.path.abspath(a) for a in sys.argv[1:4])
manifest = os.path.join(root, "src/main/AndroidManifest.xml")
app_res = os.path.abspath(sys.argv[4]) if len(sys.argv) > 4 else os.path.join(root, "src/main/res")
assets = os.path.join(root, "src/main/assets")
libres = os.path.join(target, "libres")


def rewrite(text, in_layout):
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<attr\s+format=\"[^\"]*\"\s+name=\"(android:[^\"]+)\"", r'<attr name="\1"', text)
    text = re.sub(r"<attr\s+name=\"(android:[^\"]+)\"\s+format=\"[^\"]*\"", r'<attr name="\1"', text)
    if in_layout:
        text = text.replace('"@id/', '"@+id/')
    return text


shutil.rmtree(libres, ignore_errors=True)
res_dirs, packages = [], []
for name in sorted(os.listdir(aars)):
    src = os.path.join(aars, name, "res")
    if not os.path.isdir(src) or not os.listdir(src):
        continue
    m = re.search(r'package="([^"]+)"', open(os.path.join(aars, name, "AndroidManifest.xml")).read())
    packages.append(m.group(1))
    dst = os.path.join(libres, name)
    for d, _, files in os.walk(src):
        level = re.search(r"-v(\d+)$", os.path.basename(d))
        if level and int(level.group(1)) > 29:
            continue  # names framework attributes newer than the API 29 framework that aapt links against
        out = os.path.join(dst, os.path.relpath(d, src))
        os.makedirs(out, exist_ok=True)
        for f in files:
            p = os.path.join(d, f)
            if f.endswith(".xml"):
                text = open(p, encoding="utf-8").read()
                open(os.path.join(out, f), "w", encoding="utf-8").write(
                    rewrite(text, os.path.basename(d).startswith("layout")))
            else:
                shutil.copy(p, out)
    res_dirs.append(dst)

gen = os.path.join(target, "src")
os.makedirs(gen, exist_ok=True)
merged = os.path.join(target, "assets")
shutil.rmtree(merged, ignore_errors=True)
for a in [assets] + [os.path.join(aars, n, "assets") for n in sorted(os.listdir(aars))]:
    if os.path.isdir(a):
        shutil.copytree(a, merged, dirs_exist_ok=True, copy_function=lambda s, d: None if os.path.exists(d) else shutil.copy2(s, d))
os.makedirs(merged, exist_ok=True)
assets = merged
apk = os.path.join(target, "resources.ap_")
cmd = ["aapt", "package", "-f", "-m", "-J", gen, "-M", manifest, "-I", FRAMEWORK, "-F", apk, "-A", assets,
       "--auto-add-overlay", "--no-version-vectors", "--extra-packages", ":".join(sorted(set(packages)))]
if os.path.isdir(app_res):
    cmd += ["-S", app_res]
for d in res_dirs:
    cmd += ["-S", d]
subprocess.run(cmd, check=True)

props = os.path.join(target, "test-classes/com/android/tools")
os.makedirs(props, exist_ok=True)
with open(os.path.join(props, "test_config.properties"), "w") as f:
    f.write(f"android_merged_manifest={manifest}\nandroid_resource_apk={apk}\n"
            f"android_merged_assets={assets}\nandroid_custom_package=hu.ixvoza.apps.myvodafone\n")
