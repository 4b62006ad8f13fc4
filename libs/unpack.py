#!/usr/bin/env python3
"""Unpacks each AAR that Maven copied: its res/, assets/ and manifest under target/aar/NAME/, and the classes of its
classes.jar (and libs/*.jar) merged into target/classes, so that this module's jar carries them."""
import io, os, sys, zipfile

src, out, classes = sys.argv[1:4]
os.makedirs(classes, exist_ok=True)
for f in sorted(os.listdir(src)):
    if not f.endswith(".aar"):
        continue
    name = f[:-4]
    with zipfile.ZipFile(os.path.join(src, f)) as aar:
        for e in aar.namelist():
            if e.startswith(("res/", "assets/")) or e in ("AndroidManifest.xml", "R.txt"):
                aar.extract(e, os.path.join(out, name))
            elif e == "classes.jar" or (e.startswith("libs/") and e.endswith(".jar")):
                with zipfile.ZipFile(io.BytesIO(aar.read(e))) as jar:
                    for c in jar.namelist():
                        # Kotlin finds top-level functions through META-INF/*.kotlin_module
                        if not c.endswith("/") and (not c.startswith("META-INF/") or c.endswith(".kotlin_module")):
                            target = os.path.join(classes, c)
                            if not os.path.exists(target):
                                jar.extract(c, classes)
