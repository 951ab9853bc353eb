#!/usr/bin/env python3
"""Finds the largest set of src/main/java files that compile: runs kotlinc and javac over the whole tree,
drops the files with errors, and repeats until what is left compiles; writes target/fp-included.txt.
Then tools/exclusions.py rewrites the pom's exclusion list from it.
usage: python3 tools/fixpoint.py [ROOT]   (after mvn generate-sources; needs the class path in target/cp.txt:
       mvn -q dependency:build-classpath -Dmdep.outputFile=target/cp.txt)"""
import subprocess, re, os, sys, shutil, glob, fcntl, time
ROOT = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(os.path.dirname(__file__), '..'))
SRC = os.path.join(ROOT, 'src/main/java')
T = os.path.join(ROOT, 'target')
while True:
    locks = [open(f'/tmp/build-slot.{i}', 'w') for i in range(1, 5)]
    got = None
    for l in locks:
        try: fcntl.flock(l, fcntl.LOCK_EX | fcntl.LOCK_NB); got = l; break
        except OSError: pass
    if got: break
    time.sleep(5)
# AAR jars, not target/classes: that holds stale app classes of earlier Maven builds
CP = ':'.join(sorted(glob.glob(ROOT + '/target/aar/*/classes.jar') + glob.glob(ROOT + '/target/aar/*/libs/*.jar'))) + ':' + open(ROOT + '/target/cp.txt').read().strip() + ':' + ROOT + '/target/generated-sources/r'
M2 = os.path.expanduser('~/.m2/repository')
KC = ':'.join(glob.glob(M2 + '/org/jetbrains/kotlin/kotlin-' + n + '/2.2.21/*.jar')[0] for n in ('compiler-embeddable', 'stdlib', 'script-runtime', 'daemon-embeddable')) + ':' + ':'.join(sorted(glob.glob(M2 + '/org/jetbrains/kotlin/kotlin-reflect/*/*.jar'))[-1:] + glob.glob(M2 + '/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/*.jar') + glob.glob(M2 + '/org/jetbrains/annotations/13.0/*.jar'))
PLUG = f'{M2}/org/jetbrains/kotlin/kotlin-compose-compiler-plugin-embeddable/2.2.21/kotlin-compose-compiler-plugin-embeddable-2.2.21.jar'
allf = [os.path.relpath(os.path.join(d, f), SRC) for d, _, fs in os.walk(SRC) for f in fs]
OUT = {l.split('\t')[0] for l in open(ROOT + '/tools/left-out.txt').read().splitlines() if l.strip()}
java = {f for f in allf if f.endswith('.java') and f not in OUT}
kt = {f for f in allf if f.endswith('.kt') and f not in OUT}
rj = [os.path.join(d, f) for top in ('target/generated-sources/r', 'stubs') for d, _, fs in os.walk(os.path.join(ROOT, top)) for f in fs if f.endswith(('.java', '.kt'))]
def errs(out, pat):
    return {m.split('src/main/java/', 1)[1] for m in re.findall(pat, out) if 'src/main/java/' in m}
def javac(files, extra_cp=''):
    shutil.rmtree(T+'/fp-j', ignore_errors=True)
    with open(T+'/fp-j.txt', 'w') as f: f.write('\n'.join([os.path.join(SRC, x) for x in sorted(files)] + [x for x in rj if x.endswith('.java')]))
    r = subprocess.run(['javac', '-nowarn', '-proc:none', '-Xmaxerrs', '1000000', '-d', T+'/fp-j', '-cp', extra_cp + CP, '@'+T+'/fp-j.txt'], capture_output=True, text=True)
    return errs(r.stdout + r.stderr, r'(' + re.escape(SRC) + r'/[^:\s]+\.java):\d+: error')
def kotlinc(kfiles, jfiles):
    shutil.rmtree(T+'/fp-k', ignore_errors=True)
    args = ['-no-stdlib', '-no-reflect', '-jvm-target', '17', '-Xplugin=' + PLUG, '-cp', CP, '-d', T+'/fp-k'] + \
        [os.path.join(SRC, x) for x in sorted(kfiles | jfiles)] + rj
    r = subprocess.run(['java', '-Xmx6g', '-Xss8m', '-cp', KC, 'org.jetbrains.kotlin.cli.jvm.K2JVMCompiler'] + args, capture_output=True, text=True)
    out = r.stdout + r.stderr
    e = errs(out, r'([^:\s]+\.(?:kt|java)):\d+:\d+: error')
    if r.returncode != 0 and not e:
        print(out[-3000:]); sys.exit(1)
    return e
# Kotlin and Java files may refer to each other (a cycle enters only as a whole): kotlinc reads every
# remaining Java source for its declarations, javac then compiles the Java against kotlinc's classes;
# files with errors drop out, and both run again until neither drops anything.
# A file that fails takes with it every file that refers to it (imports, and names of its own package
# outside comments), so that one run drops the whole chain instead of one link per compile.
decl, bypkg, pkgof, text = {}, {}, {}, {}
for f in java | kt:
    t = re.sub(r'//[^\n]*', '', re.sub(r'/\*.*?\*/', '', open(os.path.join(SRC, f), errors='replace').read(), flags=re.S))
    text[f] = t
    m = re.search(r'^\s*package\s+([\w.`]+)', t, re.M)
    pkgof[f] = m.group(1).replace('`', '') if m else ''
    for n in set(re.findall(r'\b(?:class|interface|object|typealias)\s+(\w+)', t)) | {os.path.basename(f).split('.')[0]}:
        decl.setdefault(pkgof[f] + '.' + n, set()).add(f)
        bypkg.setdefault(pkgof[f], {}).setdefault(n, f)
users = {}
for f, t in text.items():
    for m in re.finditer(r'^import\s+(?:static\s+)?([\w.`]+)', t, re.M):
        parts = m.group(1).replace('`', '').split('.')
        for i in range(len(parts), 0, -1):
            if '.'.join(parts[:i]) in decl:
                for q in decl['.'.join(parts[:i])]: users.setdefault(q, set()).add(f)
                break
    for w in set(re.findall(r'\b[A-Z]\w*\b', t)):
        q = bypkg[pkgof[f]].get(w)
        if q and q != f: users.setdefault(q, set()).add(f)
def chain(bad):
    todo, seen = list(bad), set(bad)
    while todo:
        for u in users.get(todo.pop(), ()):
            if u not in seen: seen.add(u); todo.append(u)
    return seen
K, J = set(kt), set(java)
while True:
    while True:
        e = kotlinc(K, J); print('kotlinc', len(K), 'kt +', len(J), 'java: errors in', len(e), flush=True)
        if not e: break
        e = chain(e); K -= e; J -= e
    e = javac(J, T+'/fp-k:'); print('javac', len(J), 'errors in', len(e), flush=True)
    if not e: break
    e = chain(e); K -= e; J -= e
open(T+'/fp-included.txt', 'w').write('\n'.join(sorted(J | K)) + '\n')
print('included', len(J), 'java', len(K), 'kt')
