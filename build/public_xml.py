#!/usr/bin/env python3
"""Writes src/main/res/values/public.xml: pins every name of src/main/java/com/duowan/more/R.java
that the resource folders define (the app's res/ and the libraries' res/ that build/prepare.sh unpacks
into target/), so aapt gives each the value R.java holds. Run it from the project root after adding
or removing a resource (after one `mvn compile`, so that target/ holds the libraries' res/)."""
import glob, os, re
import xml.etree.ElementTree as ET

root = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
rjava = os.path.join(root, 'src/main/java/com/duowan/more/R.java')
out = os.path.join(root, 'src/main/res/values/public.xml')
resdirs = [os.path.join(root, 'src/main/res'), os.path.join(root, 'target/pulltorefresh/res')] + \
    sorted(glob.glob(os.path.join(root, 'target/aar/*/res')))
VALUE_TAGS = {'string': 'string', 'color': 'color', 'dimen': 'dimen', 'style': 'style', 'attr': 'attr',
              'integer': 'integer', 'bool': 'bool', 'array': 'array', 'string-array': 'array',
              'integer-array': 'array', 'plurals': 'plurals', 'drawable': 'drawable'}
ANDROID = '{http://schemas.android.com/apk/res/android}'

defined = set()
for res in resdirs:
    if not os.path.isdir(res):
        continue
    for sub in os.listdir(res):
        folder = os.path.join(res, sub)
        kind = sub.split('-')[0]
        for name in os.listdir(folder):
            path = os.path.join(folder, name)
            if kind == 'values':
                for el in ET.parse(path).getroot():
                    if el.tag == 'item':
                        defined.add((el.get('type'), el.get('name')))
                    elif el.tag == 'declare-styleable':
                        for a in el.findall('attr'):
                            if not a.get('name').startswith('android:'):
                                defined.add(('attr', a.get('name')))
                    elif el.tag in VALUE_TAGS:
                        defined.add((VALUE_TAGS[el.tag], el.get('name')))
                continue
            defined.add((kind, name.split('.')[0]))
            if name.endswith('.xml'):
                for el in ET.parse(path).iter():
                    for v in el.attrib.values():
                        if v.startswith('@+id/'):
                            defined.add(('id', v[5:]))

rows = []
kind = None
for line in open(rjava):
    m = re.search(r'class (\w+) \{', line)
    if m:
        kind = m.group(1)
    m = re.search(r'int (\w+) = (0x7f[0-9a-f]{6});', line)
    if m and (kind, m.group(1)) in defined:
        rows.append((kind, m.group(1), m.group(2)))
with open(out, 'w') as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- Made by build/public_xml.py from R.java: do not edit. -->\n<resources>\n')
    for kind, name, value in sorted(rows):
        f.write('    <public type="%s" name="%s" id="%s" />\n' % (kind, name, value))
    f.write('</resources>\n')
print('%d names pinned' % len(rows))
