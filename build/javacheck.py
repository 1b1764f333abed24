#!/usr/bin/env python3
"""python3 build/javacheck.py [FILE_REGEX]   (from the project's root; ~10 s)
javac's own errors of a group's Java files (env JAVACHECK_SET, default build/start-set.txt), without waiting for a whole build.
Compiles those .java files, plus every .java file the branch added since main, against CLASSES (env
JAVACHECK_CLASSES, default /tmp/javacheck-classes: build/app/target/classes after a --probe of the start set in which
all its Kotlin compiled, topped up with `cp -rn` from a plain build's classes) and the libraries (env JAVACHECK_CP,
default the contents of /tmp/javacheck-cp.txt: `mvn -o -q dependency:build-classpath -pl build/app
-Dmdep.outputFile=/tmp/javacheck-cp.txt`, plus ':' and android-all's jar). The built Java files are given as sources.
Errors naming declarations of .kt files the branch changed or added are dropped (their classes may be stale).
Prints errors per file; with FILE_REGEX those files' errors in full."""
import os, re, subprocess, sys, shutil
ROOT = os.getcwd()
sys.argv = [sys.argv[0]] + sys.argv[1:]
show = re.compile(sys.argv[1]) if len(sys.argv) > 1 else None
setfiles = [l.strip() for l in open(os.environ.get('JAVACHECK_SET', 'build/start-set.txt')) if l.strip()]
added = subprocess.run(['git', 'diff', '--name-only', 'main', '--', '*.kt', '*.java'], cwd=ROOT,
                       stdout=subprocess.PIPE, text=True).stdout.split()
added = [p for p in added if os.path.exists(p) and p.startswith(('src/main/java/', 'stubs/'))]
javas = sorted(set(p for p in setfiles if p.endswith('.java') and os.path.exists(p)) |
               set(p for p in added if p.endswith('.java')))
kts = sorted(set(p for p in added if p.endswith('.kt')))  # the start set's Kotlin classes are in main-classes now
DECL = re.compile(r'^[ \t]*(?:@\w+[ \t]+)*(?:(?:public|private|internal|protected|abstract|open|final|sealed|data|enum|inner|static|annotation|value|fun|companion)[ \t]+)*(?:class|interface|object|typealias)[ \t]+([A-Za-z_][A-Za-z0-9_]*)', re.M)
FUN = re.compile(r'\bfun[ \t]+(?:<[^>]*>[ \t]*)?(?:[A-Za-z0-9_.<>?, *]+\.)?([A-Za-z_][A-Za-z0-9_]*)[ \t]*\(')
VAL = re.compile(r'^(?:[ \t]*(?:@\w+[ \t]+)*(?:public|internal|const|private)?[ \t]*)(?:val|var)[ \t]+(?:[A-Za-z0-9_.<>?]+\.)?([A-Za-z_]\w*)', re.M)
noise = set()
for p in kts:
    try:
        t = open(p).read()
    except OSError:
        continue
    noise |= set(DECL.findall(t)) | set(FUN.findall(t))
    noise |= set(re.findall(r'@file:JvmName\("(\w+)"\)', t)) or {os.path.basename(p)[:-3] + 'Kt'}
    # getters of top-level properties
    for v in VAL.findall(t):
        noise |= {v, 'get' + v[:1].upper() + v[1:], 'set' + v[:1].upper() + v[1:]}
out = '/tmp/javacheck-%s' % os.path.basename(ROOT)
shutil.rmtree(out, ignore_errors=True)
os.makedirs(out)
CLASSES = os.environ.get('JAVACHECK_CLASSES', '/tmp/javacheck-classes')
cp = CLASSES + ':' + (os.environ.get('JAVACHECK_CP') or open('/tmp/javacheck-cp.txt').read().strip())
# the built Java files of this worktree (src/main/java less the list, and stubs) as sources, preferred to main-classes
listed = set(l.split('\t')[0] for l in open('build/left-out.txt') if l.strip() and not l.startswith('#'))
jset = set(javas)
for base in ('src/main/java', 'stubs'):
    for d, _, fs in os.walk(base):
        for f in fs:
            q = os.path.join(d, f)
            if f.endswith('.java') and q not in listed and q not in jset:
                dst = os.path.join(out, 'sp', os.path.relpath(q, base))
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                if not os.path.exists(dst):
                    os.symlink(os.path.join(ROOT, q), dst)
with open(out + '/files.txt', 'w') as f:
    f.write('\n'.join(javas) + '\n')
r = subprocess.run(['javac', '-nowarn', '-XDshould-stop.ifError=FLOW', '-proc:none', '-implicit:none', '-Xmaxerrs', '20000', '-encoding', 'UTF-8',
                    '-d', out + '/classes', '-cp', cp, '-Xprefer:source', '-sourcepath', 'build/app/target/generated-sources/r:' + out + '/sp', '@' + out + '/files.txt'],
                   cwd=ROOT, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
errs, cur = [], None
for l in r.stdout.split('\n'):
    m = re.match(r'^(\S+\.java):(\d+): error: (.*)$', l)
    if m:
        cur = [m.group(1), m.group(2), m.group(3), []]
        errs.append(cur)
    elif cur is not None and not re.match(r'^\d+ errors?$', l):
        cur[3].append(l)
real = []
for f, ln, msg, rest in errs:
    txt = ' '.join(rest)
    sym = re.search(r'symbol:\s+(?:class|variable|method|static)\s+(\w+)', txt)
    loc = re.search(r'location:\s+(?:class|interface|variable \w+ of type)\s+([\w.]+)', txt)
    if sym and sym.group(1) in noise:
        continue
    if loc and (set(loc.group(1).split('.')) & noise):
        continue
    if 'cannot find symbol' not in msg and set(re.findall(r'\w+', msg)) & noise:
        continue
    if re.search(r'package \S+ does not exist', msg) and set(re.findall(r'\w+', txt)) & noise:
        continue
    real.append((f, ln, msg, txt))
from collections import Counter
c = Counter(x[0] for x in real)
if show:
    for f, ln, msg, txt in real:
        if show.search(f):
            s = re.sub(r'\s+', ' ', ' '.join(re.findall(r'(?:symbol|location|required|found):.*?(?=symbol:|location:|required:|found:|$)', txt)))
            print('%s:%s: %s  %s' % (f, ln, msg, s.strip()))
else:
    for f, n in c.most_common():
        print('%4d %s' % (n, f))
    print('%d own errors in %d of %d Java files' % (len(real), len(c), len(javas)))
