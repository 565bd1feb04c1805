#!/usr/bin/env python3
"""Build step run by Maven in generate-sources (Maven puts no AAR on a class path).

Unpacks every AAR that maven-dependency-plugin copied to target/aar/{main,test}: the classes of the
main ones go to target/classes, those only tests need to target/test-classes. Then Debian's aapt
links src/main/res with every AAR's res into R.java (target/generated-sources/r) and
target/resources.ap_, and test_config.properties tells Robolectric where they are.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

FRAMEWORK = sys.argv[1] if len(sys.argv) > 1 else '/usr/share/android-framework-res/framework-res.apk'
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, 'target')
UNPACKED = os.path.join(TARGET, 'aar', 'unpacked')
MANIFEST = os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')
ASSETS = os.path.join(ROOT, 'src', 'main', 'assets')
RES = os.path.join(ROOT, 'src', 'main', 'res')


def extract_jar(data, dest):
    from io import BytesIO
    with zipfile.ZipFile(BytesIO(data)) as jar:
        for name in jar.namelist():
            if name.endswith('/') or name.startswith('META-INF/') or name == 'module-info.class':
                continue
            path = os.path.join(dest, name)
            os.makedirs(os.path.dirname(path), exist_ok=True)
            with open(path, 'wb') as f:
                f.write(jar.read(name))


def unpack(aar, classes_dir):
    """Unpacks one AAR; returns (its res folder or None, its package)."""
    name = os.path.basename(aar)[:-4]
    dest = os.path.join(UNPACKED, name)
    shutil.rmtree(dest, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
        for entry in z.namelist():
            if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                extract_jar(z.read(entry), classes_dir)
    package = None
    manifest = os.path.join(dest, 'AndroidManifest.xml')
    if os.path.exists(manifest):
        m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
        package = m.group(1) if m else None
    res = os.path.join(dest, 'res')
    if not os.path.isdir(res) or not os.listdir(res):
        return None, package
    # Debian's aapt rejects <id name="x"/> in values files.
    for values in glob.glob(os.path.join(res, 'values*', '*.xml')):
        text = open(values, encoding='utf-8').read()
        fixed = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
        if fixed != text:
            open(values, 'w', encoding='utf-8').write(fixed)
    return res, package


def main():
    classes = os.path.join(TARGET, 'classes')
    test_classes = os.path.join(TARGET, 'test-classes')
    main_aars = sorted(glob.glob(os.path.join(TARGET, 'aar', 'main', '*.aar')))
    main_names = {os.path.basename(a) for a in main_aars}
    test_aars = [a for a in sorted(glob.glob(os.path.join(TARGET, 'aar', 'test', '*.aar')))
                 if os.path.basename(a) not in main_names]
    res_dirs, packages = [], []
    for aar in main_aars:
        res, package = unpack(aar, classes)
        if package and package not in packages:
            packages.append(package)
        if res:
            res_dirs.append(res)
    for aar in test_aars:
        unpack(aar, test_classes)

    r_dir = os.path.join(TARGET, 'generated-sources', 'r')
    shutil.rmtree(r_dir, ignore_errors=True)
    os.makedirs(r_dir)
    apk = os.path.join(TARGET, 'resources.ap_')
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-M', MANIFEST, '-S', RES]
    for res in res_dirs:
        cmd += ['-S', res]
    if packages:
        cmd += ['--extra-packages', ':'.join(packages)]
    cmd += ['-A', ASSETS, '-I', FRAMEWORK, '-J', r_dir, '-F', apk]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit('aapt failed')

    config = os.path.join(classes, 'com', 'android', 'tools', 'test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w') as f:
        f.write('android_resource_apk=%s\n' % apk)
        f.write('android_merged_manifest=%s\n' % MANIFEST)
        f.write('android_merged_assets=%s\n' % ASSETS)


if __name__ == '__main__':
    main()
