#!/usr/bin/env python3
"""Android resource step of the Maven build (phase generate-sources, run from the project root).

Unpacks the AARs that maven-dependency-plugin copied to target/android/aar/{main,test}, rewrites their
res/values for aapt1, copies their classes into target/classes (test AARs: target/test-classes), runs
aapt (R.java into target/android/gen, resources into target/android/resources.ap_) and writes
Robolectric's com/android/tools/test_config.properties.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

ROOT = os.getcwd()
A = os.path.join(ROOT, "target", "android")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
APP_PACKAGE = re.search(r'package="([^"]+)"', open(MANIFEST, encoding="utf-8").read()).group(1)


def fix_values(path):
    """aapt1 rejects <id name=../>, an attr repeated in one styleable and format= on android: attrs."""
    t = open(path, encoding="utf-8").read()
    s = re.sub(r'<id\s+name="([^"]+)"\s*(/>|>\s*</id>)', r'<item type="id" name="\1"/>', t)

    def dedupe(m):
        seen = set()

        def one(a):
            name = re.search(r'name="([^"]+)"', a.group(0)).group(1)
            if name in seen:
                return ""
            seen.add(name)
            return a.group(0)
        return re.sub(r'<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>', one, m.group(0), flags=re.S)
    s = re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe, s, flags=re.S)
    s = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
               lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), s)
    if s != t:
        open(path, "w", encoding="utf-8").write(s)


def unpack(aar, classes_dir):
    name = os.path.basename(aar)[:-4]
    d = os.path.join(A, "aars", name)
    if not os.path.exists(d + "/.done"):
        shutil.rmtree(d, ignore_errors=True)
        zipfile.ZipFile(aar).extractall(d)
        for f in glob.glob(d + "/res/values*/*.xml"):
            fix_values(f)
        open(d + "/.done", "w").close()
    stamp = os.path.join(classes_dir, ".aar-" + name)
    if not os.path.exists(stamp):
        for jar in [d + "/classes.jar"] + sorted(glob.glob(d + "/libs/*.jar")):
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes_dir, [n for n in z.namelist() if not n.startswith("META-INF/")])
        open(stamp, "w").close()
    return d


def main():
    main_aars = sorted(glob.glob(A + "/aar/main/*.aar"))
    names = {os.path.basename(p) for p in main_aars}
    test_aars = [p for p in sorted(glob.glob(A + "/aar/test/*.aar")) if os.path.basename(p) not in names]
    os.makedirs(ROOT + "/target/classes", exist_ok=True)
    os.makedirs(ROOT + "/target/test-classes", exist_ok=True)
    for p in test_aars:
        unpack(p, ROOT + "/target/test-classes")
    res_dirs, packages = [ROOT + "/src/main/res"], []
    assets = os.path.join(A, "assets")
    shutil.rmtree(assets, ignore_errors=True)
    for p in [ROOT + "/src/main/assets"]:
        if os.path.isdir(p):
            shutil.copytree(p, assets, dirs_exist_ok=True)
    for p in main_aars:
        d = unpack(p, ROOT + "/target/classes")
        if os.path.isdir(d + "/assets"):
            for f in glob.glob(d + "/assets/**/*", recursive=True):
                dst = os.path.join(assets, os.path.relpath(f, d + "/assets"))
                if os.path.isfile(f) and not os.path.exists(dst):
                    os.makedirs(os.path.dirname(dst), exist_ok=True)
                    shutil.copy(f, dst)
        if glob.glob(d + "/res/*/*"):
            res_dirs.append(d + "/res")
            pkg = re.search(r'package="([^"]+)"', open(d + "/AndroidManifest.xml", encoding="utf-8").read()).group(1)
            if pkg not in packages and pkg != APP_PACKAGE:
                packages.append(pkg)
    # aapt1 rejects @id/x seen before @+id/x: declare every id used in an XML file up front
    ids = set()
    for r in res_dirs:
        for f in glob.glob(r + "/*/*.xml"):
            if not os.path.basename(os.path.dirname(f)).startswith("values"):
                ids.update(re.findall(r'"@\+?id/([\w.]+)"', open(f, encoding="utf-8", errors="replace").read()))
    os.makedirs(A + "/ids-res/values", exist_ok=True)
    with open(A + "/ids-res/values/ids.xml", "w") as f:
        f.write("<resources>\n" + "".join('  <item type="id" name="%s"/>\n' % i for i in sorted(ids)) + "</resources>\n")
    res_dirs.append(A + "/ids-res")
    gen = os.path.join(A, "gen")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    ap = os.path.join(A, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", MANIFEST,
           "-I", FRAMEWORK] + [x for r in res_dirs for x in ("-S", r)]
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["--extra-packages", ":".join(packages), "-J", gen, "-F", ap]
    open(A + "/aapt-command.txt", "w").write(" ".join(cmd) + "\n")
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr + "aapt failed; command in target/android/aapt-command.txt\n")
        sys.exit(1)
    props = os.path.join(ROOT, "target", "test-classes", "com", "android", "tools")
    os.makedirs(props, exist_ok=True)
    with open(props + "/test_config.properties", "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n"
                % (MANIFEST, ap, APP_PACKAGE))


if __name__ == "__main__":
    main()
