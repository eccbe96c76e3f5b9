#!/usr/bin/env python3
"""Makes R with Debian's aapt: the app's res/ plus the unpacked AARs' res/, edited where this aapt
(API 29) rejects newer constructs. Writes R.java for the app, com.zalrodor.common and each library
package, the resource package, and Robolectric's test_config.properties."""
import os, re, shutil, subprocess, sys
import xml.etree.ElementTree as ET
import zipfile

build, framework = sys.argv[1], sys.argv[2]
root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
aars, libres = os.path.join(build, 'aar'), os.path.join(build, 'libres')
APP_PACKAGE = 'com.zalrodor.rewasd'
OWN_R = {APP_PACKAGE, 'androidx.navigation.common'}  # the tree holds androidx.navigation.common.R
for p, u in [('android', 'http://schemas.android.com/apk/res/android'), ('app', 'http://schemas.android.com/apk/res-auto'),
             ('tools', 'http://schemas.android.com/tools')]:
    ET.register_namespace(p, u)


def fix_values(text, macros):
    for name, value in macros.items():
        text = text.replace('@macro/' + name, value)
    tree = ET.ElementTree(ET.fromstring(text))
    res = tree.getroot()
    for child in list(res):
        if child.tag == 'macro':
            res.remove(child)
        elif child.tag == 'id':
            child.tag = 'item'
            child.set('type', 'id')
        elif child.tag == 'dimen' and (child.text or '').strip().endswith('%'):
            child.tag = 'item'
            child.set('type', 'fraction')
        elif child.tag == 'declare-styleable':
            seen = set()
            for attr in list(child):
                name = attr.get('name')
                if name in seen or name == 'android:lStar':
                    child.remove(attr)
                    continue
                seen.add(name)
                if name and name.startswith('android:'):
                    attr.attrib.pop('format', None)
    text = ET.tostring(res, encoding='unicode')
    for child in res:  # references to a dimen that became a fraction follow it
        if child.tag == 'item' and child.get('type') == 'fraction':
            text = text.replace('@dimen/%s<' % child.get('name'), '@fraction/%s<' % child.get('name'))
    return text


def copy_res(src, dst):
    macros = {}
    for folder in os.listdir(src):
        if folder.startswith('values'):
            for f in os.listdir(os.path.join(src, folder)):
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(src, folder, f), encoding='utf-8').read()):
                    macros[m.group(1)] = m.group(2)
    for folder in os.listdir(src):
        v = re.search(r'-v(\d+)$', folder)
        if v and int(v.group(1)) > 29:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for f in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, f), os.path.join(dst, folder, f)
            if not f.endswith('.xml'):
                shutil.copy(s, d)
                continue
            text = open(s, encoding='utf-8').read()
            text = re.sub(r'\s+android:lStar="[^"]*"', '', text)
            if folder.startswith('values'):
                text = fix_values(text, macros)
            else:
                text = text.replace('"@id/', '"@+id/')
                for name, value in macros.items():
                    text = text.replace('@macro/' + name, value)
            open(d, 'w', encoding='utf-8').write(text)


# each AAR from the dependency plugin's copy goes to aar/<name>; its classes.jar and libs/*.jar are put into
# the output directory, the class path of the compilers and the tests; its res/ goes to aapt
classes = os.path.join(build, 'classes')
for f in sorted(os.listdir(os.path.join(build, 'aar-files'))):
    dst = os.path.join(aars, f[:-4])
    if not os.path.exists(dst):
        zipfile.ZipFile(os.path.join(build, 'aar-files', f)).extractall(dst)
        jars = [os.path.join(dst, 'classes.jar')] + [os.path.join(dst, 'libs', j) for j in os.listdir(os.path.join(dst, 'libs'))
                                                      if j.endswith('.jar')] if os.path.isdir(os.path.join(dst, 'libs')) else [os.path.join(dst, 'classes.jar')]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(classes, [n for n in z.namelist() if not n.startswith('META-INF/') or n.endswith('.kotlin_module')])

packages, res_dirs = [], []
for lib in sorted(os.listdir(aars)) if os.path.isdir(aars) else []:
    manifest = os.path.join(aars, lib, 'AndroidManifest.xml')
    if not os.path.exists(manifest):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
    if package not in OWN_R and package not in packages:
        packages.append(package)
    src = os.path.join(aars, lib, 'res')
    if os.path.isdir(src) and os.listdir(src):
        dst = os.path.join(libres, lib)
        if not os.path.exists(dst):
            copy_res(src, dst)
        res_dirs.append(dst)

app_manifest = os.path.join(root, 'src/main/AndroidManifest.xml')
if not os.path.exists(app_manifest):
    print('make_r: no src/main/AndroidManifest.xml yet, R not made')
    sys.exit(0)
gen = os.path.join(build, 'generated-sources/r')
shutil.rmtree(gen, ignore_errors=True)
os.makedirs(gen)
apk = os.path.join(build, 'resources.ap_')
cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '-J', gen, '-M', app_manifest, '-I', framework,
       '-F', apk, '--extra-packages', 'com.zalrodor.common']
for d in [os.path.join(root, 'src/main/res')] + res_dirs:
    if os.path.isdir(d):
        cmd += ['-S', d]
assets = os.path.join(root, 'src/main/assets')
if os.path.isdir(assets):
    cmd += ['-A', assets]
subprocess.run(cmd, check=True)

# each library's R holds only the symbols of its R.txt, with the ids aapt gave them (a full R per library
# would be hundreds of MB of source); a styleable index of an android: attr that aapt dropped takes the
# index of the library's own attr of that name
app_r = open(os.path.join(gen, APP_PACKAGE.replace('.', '/'), 'R.java'), encoding='utf-8').read()
values = {}
for block in re.finditer(r'public static final class (\w+) \{(.*?)\n    \}', app_r, re.S):
    for m in re.finditer(r'public static final int(\[\])? (\w+)\s*=\s*(\{[^}]*\}|[^;]+);', block.group(2)):
        values[(block.group(1), m.group(2))] = (m.group(1) or '', ' '.join(m.group(3).split()))
for lib in sorted(os.listdir(aars)):
    rtxt, manifest = os.path.join(aars, lib, 'R.txt'), os.path.join(aars, lib, 'AndroidManifest.xml')
    if not os.path.exists(rtxt) or not os.path.exists(manifest):
        continue
    package = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
    if package in OWN_R or package == 'com.zalrodor.common':
        continue
    classes = {}
    for line in open(rtxt, encoding='utf-8'):
        parts = line.split()
        if len(parts) < 3:
            continue
        kind, name = parts[1], parts[2]
        value = values.get((kind, name)) or values.get((kind, name.replace('_android_', '_')))
        if value:
            classes.setdefault(kind, {})[name] = value
    if not classes:
        continue
    out = os.path.join(gen, package.replace('.', '/'))
    os.makedirs(out, exist_ok=True)
    with open(os.path.join(out, 'R.java'), 'w', encoding='utf-8') as f:
        f.write('package %s;\n\npublic final class R {\n' % package)
        for kind, fields in classes.items():
            f.write('    public static final class %s {\n' % kind)
            for name, (array, value) in fields.items():
                f.write('        public static final int%s %s=%s;\n' % (array, name, value))
            f.write('    }\n')
        f.write('}\n')
config = os.path.join(build, 'test-config/com/android/tools')
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, 'test_config.properties'), 'w') as f:
    f.write('android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_merged_assets=%s\nandroid_custom_package=%s\n'
            % (app_manifest, apk, assets, APP_PACKAGE))
