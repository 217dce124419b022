#!/usr/bin/env python3
"""Android build step run by Maven (generate-sources): puts every AAR's classes on the class path
(support-library AARs jetified first), runs Debian's aapt v1 over the app's and the libraries'
resources (R for every package that reads one, and the resource APK), and writes Robolectric's
test_config.properties. Usage: android.py <local Maven repository>"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
JETIFY = ("bga-refreshlayout", "arouter-api")
APP_PACKAGES = ["com.norleren.four_quadrant", "com.norleren.setting", "com.norleren.calendar", "com.yy.base"]


def aars(name):
    text = open(os.path.join(T, name)).read().strip()
    return [p for p in text.split(os.pathsep) if p]


def jetifier_classpath():
    out = os.path.join(T, "jetifier.cp")
    if not os.path.exists(out):
        mvn = ["mvn", "-q", "-f", os.path.join(ROOT, "build", "jetifier.xml"), "dependency:build-classpath",
               "-Dmdep.outputFile=" + out, "-Dmaven.repo.local=" + sys.argv[1]]
        subprocess.run(mvn, check=True)
    return open(out).read().strip()


def unpack(aar, classes_dir):
    """Extracts the AAR to target/aar/<name> and its classes.jar and libs/*.jar into classes_dir."""
    name = os.path.basename(aar)[:-4]
    dest = os.path.join(T, "aar", name)
    if name.startswith(JETIFY):
        jetified = os.path.join(T, "aar", name + "-jetified.aar")
        if not os.path.exists(jetified):
            os.makedirs(os.path.dirname(jetified), exist_ok=True)
            subprocess.run(["java", "-cp", jetifier_classpath(), os.path.join(ROOT, "build", "Jetify.java"),
                            aar, jetified], check=True)
        aar = jetified
    shutil.rmtree(dest, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    packages = set()
    jars = [os.path.join(dest, "classes.jar")]
    libs = os.path.join(dest, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
    for jar in jars:
        if not os.path.exists(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for entry in z.namelist():
                if entry.startswith("META-INF/") or entry.endswith("/"):
                    continue
                data = z.read(entry)
                if entry.endswith(".class"):
                    packages.update(m.decode().replace("/", ".") for m in re.findall(rb"([A-Za-z0-9_/]+)/R\$[a-z]+", data))
                target = os.path.join(classes_dir, entry)
                os.makedirs(os.path.dirname(target), exist_ok=True)
                with open(target, "wb") as f:
                    f.write(data)
    return dest, packages


def fix_res(res):
    """Rewrites the AAPT2-era syntax that aapt v1 rejects."""
    for folder, _, files in os.walk(res):
        for file in files:
            if not file.endswith(".xml"):
                continue
            path = os.path.join(folder, file)
            text = open(path, encoding="utf-8").read()
            new = re.sub(r'<id\s+(name="[^"]+")\s*/>', r'<item type="id" \1/>', text)
            new = re.sub(r'(<attr\s+name="android:[^"]+")\s+format="[^"]*"', r"\1", new)
            new = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", new)
            if os.path.basename(folder).startswith("layout"):
                new = new.replace('"@id/', '"@+id/')
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def main():
    main_aars = aars("aars-main.txt")
    test_aars = [a for a in aars("aars-test.txt") if a not in main_aars]
    res_dirs, packages = [], set()
    for aar in main_aars:
        dest, refs = unpack(aar, os.path.join(T, "classes"))
        packages |= refs
        res = os.path.join(dest, "res")
        if os.path.isdir(res) and os.listdir(res):
            fix_res(res)
            res_dirs.append(res)
    for aar in test_aars:
        unpack(aar, os.path.join(T, "test-classes"))

    manifest = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
    r_out = os.path.join(T, "generated-sources", "r")
    apk = os.path.join(T, "resources.ap_")
    os.makedirs(r_out, exist_ok=True)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", manifest, "-I", FRAMEWORK,
           "-J", r_out, "-F", apk, "-S", os.path.join(ROOT, "src", "main", "res")]
    for res in res_dirs:
        cmd += ["-S", res]
    assets = os.path.join(ROOT, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    extra = sorted(set(APP_PACKAGES) | (packages - {"android", "com.norleren.memo"}))
    cmd += ["--extra-packages", ":".join(extra)]
    subprocess.run(cmd, check=True)

    config = os.path.join(T, "test-classes", "com", "android", "tools", "test_config.properties")
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, "w") as f:
        f.write("android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=com.norleren.memo\n"
                % (manifest, apk))


main()
