#!/usr/bin/env python3
"""python3 build/closure.py 'REGEX' (from the project's root): the left-out files that the listed files matching REGEX
need, transitively: a file needs another when it names a class, object, type alias, file facade or top-level function
that the other declares and no built file does (unqualified calls only, for plain functions). A guide, not a proof."""
import os, re, sys, subprocess
lst = [l.split('\t')[0] for l in open('build/left-out.txt') if l.strip() and not l.startswith('#')]
lset = set(lst)
DECL = re.compile(r'^[ \t]*(?:@\w+[ \t]+)*(?:(?:public|private|internal|protected|abstract|open|final|sealed|data|enum|inner|static|annotation|value|fun|companion|strictfp)[ \t]+)*(?:class|interface|object|typealias|record)[ \t]+([A-Za-z_][A-Za-z0-9_]*)', re.M)
FUN = re.compile(r'^(?:(?:public|internal|inline|suspend|operator|infix|tailrec|private)[ \t]+)*fun[ \t]+(?:<[^>]*>[ \t]*)?(?:[A-Za-z0-9_.<>?, *]+\.)?([A-Za-z_][A-Za-z0-9_]*)[ \t]*\(', re.M)
PLAINFUN = re.compile(r'^(?:(?:public|internal|inline|suspend|operator|infix|tailrec|private)[ \t]+)*fun[ \t]+(?:<[^>]*>[ \t]*)?([A-Za-z_][A-Za-z0-9_]*)[ \t]*\(', re.M)
plain = set()
def decls(p):
    if p.endswith('.kt'):
        try:
            t = open(p).read(); plain.update(PLAINFUN.findall(t))
            facade = set(re.findall(r'@file:JvmName\("(\w+)"\)', t)) or {os.path.basename(p)[:-3] + 'Kt'}
            return _decls(p) | set(FUN.findall(t)) | facade
        except FileNotFoundError: return set()
    return _decls(p)
def _decls(p):
    try: return set(DECL.findall(re.sub(r'//[^\n]*|/\*.*?\*/', '', open(p).read(), flags=re.S)))
    except FileNotFoundError: return set()
built = set()
for root in ('src/main/java', 'stubs'):
    for d, _, fs in os.walk(root):
        for f in fs:
            p = os.path.join(d, f)
            if p not in lset and f.endswith(('.kt', '.java')):
                built |= decls(p)
owner = {}
for p in lst:
    for n in decls(p) - built:
        owner.setdefault(n, set()).add(p)
words = {}
for p in lst:
    try:
        t = re.sub(r'//[^\n]*|/\*.*?\*/', '', open(p).read(), flags=re.S)
        # a plain top-level function is only needed where it is called unqualified
        words[p] = set(re.findall(r'[A-Za-z_][A-Za-z0-9_]*', t)) - (plain - set(re.findall(r'(?<![.\w])([A-Za-z_][A-Za-z0-9_]*)', t)))
    except FileNotFoundError: words[p] = set()
def own(p):
    try: return decls(p) | set(re.findall(r'\bfun\s+(?:<[^>]*>\s*)?(?:[\w.<>?, *]+\.)?(\w+)\s*\(', open(p).read()))
    except FileNotFoundError: return set()
rx = re.compile(sys.argv[1])
todo = [p for p in lst if rx.search(p)]
seen = set(todo)
while todo:
    p = todo.pop()
    for n in (words[p] & set(owner)) - own(p):  # a name the file declares itself is its own
        for q in owner[n]:
            if q not in seen:
                seen.add(q); todo.append(q)
for p in sorted(seen): print(p)
