#!/usr/bin/env python3
"""Rewrite the pom's exclusion list from an 'included files' list (fixpoint.py output):
every source under src/main/java not in the list is excluded, grouped by part (../shared/parts.txt);
a folder whose direct files are all excluded and of one part becomes 'folder/*'.
usage: python3 tools/exclusions.py ROOT [INCLUDED-LIST]"""
import os, re, sys, collections
ROOT = sys.argv[1]
inc = set(open(sys.argv[2] if len(sys.argv) > 2 else ROOT + '/target/fp-included.txt').read().split())
OUT = [l.split('\t')[0] for l in open(ROOT + '/tools/left-out.txt').read().splitlines() if l.strip()]
inc -= set(OUT)
SRC = ROOT + '/src/main/java'
part, partof = None, {}
for l in open(ROOT + '/../shared/parts.txt'):
    l = l.strip()
    if l.startswith('## '): part = l[3:].split(':')[0]
    elif l.startswith('src/main/java/'): partof[l[len('src/main/java/'):]] = part
allf = sorted(os.path.relpath(os.path.join(d, f), SRC) for d, _, fs in os.walk(SRC) for f in fs if f.endswith(('.kt', '.java')))
bydir = collections.defaultdict(list)
for f in allf: bydir[os.path.dirname(f)].append(f)
groups = collections.defaultdict(list)
for d, fs in sorted(bydir.items()):
    exc = [f for f in fs if f not in inc]
    parts = {partof.get(f, 'new files') for f in fs}
    if exc and len(exc) == len(fs) and len(parts) == 1 and len(fs) > 1:
        groups[parts.pop()].append(d + '/*')
    else:
        for f in exc:
            if f not in OUT: groups[partof.get(f, 'new files')].append(f)
order = [p for p in dict.fromkeys(list(partof.values()) + ['new files'])]
# '$' in a file name written as '?': Maven's patterns do not match a literal '$'
exclude = lambda x: '                    <exclude>' + x.replace('$', '?') + '</exclude>'
out = ['                    <!-- left out for good: second copies (README) -->'] + [exclude(x) for x in OUT]
for p in order:
    out.append(f'                    <!-- {p} -->')
    out += [exclude(x) for x in groups.get(p, [])]
pom = open(ROOT + '/pom.xml').read()
pom = re.sub(r'(<excludes>\n).*?(\n\s*</excludes>\n\s*</resource>)', lambda m: m.group(1) + '\n'.join(out) + m.group(2), pom, count=1, flags=re.S)
open(ROOT + '/pom.xml', 'w').write(pom)
print(sum(len(v) for v in groups.values()), 'exclude lines;', len(inc), 'files included')
