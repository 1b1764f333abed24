#!/usr/bin/env python3
"""The upkeep of build/left-out.txt: compiles build/app (offline), leaves out every file with errors (with what it
waits for) and repeats until the build compiles; prints what came in and what went out.
   python3 build/fixpoint.py [--try REGEX [--probe]]   from the project's root, after `mvn -o -q install -N` and
   `mvn -o -q install -pl build/libs,build/test-libs -DskipTests`.
   --try REGEX   first takes the listed files whose path matches REGEX off the list (to bring them in).
   --probe       with --try: compiles once, prints each file's errors and restores the list.
The raw output of the last compile is build/app/target/compile.log. Parallel runs share 4 build slots
(/tmp/build-slot-N.lock)."""
import fcntl, os, re, subprocess, sys, time

ROOT = os.getcwd()
LIST = os.path.join(ROOT, 'build/left-out.txt')
SRC = os.path.join(ROOT, 'build/app/target/src') + '/'


def read_list():
    head, entries = [], {}
    for line in open(LIST):
        line = line.rstrip('\n')
        if line.startswith('#') or not line.strip():
            head.append(line)
        else:
            p, _, why = line.partition('\t')
            entries[p.strip()] = why
    return head, entries


def write_list(head, entries):
    with open(LIST, 'w') as f:
        for h in head:
            f.write(h + '\n')
        for p in sorted(entries):
            f.write(p + '\t' + entries[p] + '\n')


def slot():
    while True:
        for i in range(4):
            f = open('/tmp/build-slot-%d.lock' % i, 'w')
            try:
                fcntl.flock(f, fcntl.LOCK_EX | fcntl.LOCK_NB)
                return f
            except OSError:
                f.close()
        time.sleep(5)


KT = re.compile(r'^\[ERROR\] (?:file://)?(/\S+?\.kt):(?:(\d+):(\d+)|\((\d+), ?(\d+)\)):? (.*)$')
JV = re.compile(r'^\[ERROR\] (/\S+?\.java):\[(\d+),(\d+)\] (.*)$')
SYM = re.compile(r'^\s*\[?(?:ERROR\]\s*)?\s*symbol:\s+(?:class|method|variable|static|interface|enum|package)\s+(.*)$')
UNRES = re.compile(r"Unresolved reference[: ]+'?([^'.\s]+)'?")


def rel(path):
    if path.startswith(SRC):
        return 'src/main/java/' + path[len(SRC):]
    if path.startswith(ROOT + '/'):
        return path[len(ROOT) + 1:]
    return path


def compile_once():
    lock = slot()
    try:
        r = subprocess.run(['mvn', '-o', '-B', 'compile', '-pl', 'build/app'], cwd=ROOT,
                           stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    finally:
        lock.close()
    out = r.stdout.splitlines()
    os.makedirs(os.path.join(ROOT, 'build/app/target'), exist_ok=True)
    with open(os.path.join(ROOT, 'build/app/target/compile.log'), 'w') as f:  # the raw output of the last compile
        f.write(r.stdout)
    errs = {}  # rel path -> (names list, messages list)
    last = None
    for line in out:
        m = KT.match(line)
        if m:
            p, msg = rel(m.group(1)), m.group(6)
            names, msgs = errs.setdefault(p, ([], []))
            u = UNRES.search(msg)
            if u:
                names.append(u.group(1))
            else:
                msgs.append(msg)
            last = None
            continue
        m = JV.match(line)
        if m:
            p, msg = rel(m.group(1)), m.group(4)
            errs.setdefault(p, ([], []))
            last = (p, msg)
            if not msg.startswith('cannot find symbol'):
                errs[p][1].append(msg)
            continue
        m = SYM.match(line)
        if m and last:
            errs[last[0]][0].append(m.group(1).strip())
            last = None
    return r.returncode == 0, errs, out


def reason(names, msgs):
    names = list(dict.fromkeys(names))
    if names:
        more = ' (+%d more)' % (len(names) - 12) if len(names) > 12 else ''
        return 'waits for: ' + ', '.join(names[:12]) + more
    return 'does not compile: ' + msgs[0][:200]


def main():
    args = sys.argv[1:]
    head, entries = read_list()
    start = dict(entries)
    if '--try' in args:
        rx = re.compile(args[args.index('--try') + 1])
        tried = [p for p in entries if rx.search(p)]
        for p in tried:
            del entries[p]
        print('trying %d files' % len(tried), flush=True)
        write_list(head, entries)
    if '--probe' in args:  # one compile with the tried files in; per-file errors; the list is restored
        ok, errs, out = compile_once()
        write_list(head, start)
        for p, (names, msgs) in sorted(errs.items(), key=lambda kv: -len(kv[1][0]) - len(kv[1][1])):
            print('%4d %s\t%s' % (len(names) + len(msgs), p, reason(names, msgs)))
        if not errs:
            print('\n'.join(l for l in out if 'ERROR' in l)[:3000])
        return
    rounds = 0
    while True:
        rounds += 1
        ok, errs, out = compile_once()
        if ok:
            break
        bad = {p: v for p, v in errs.items() if p.startswith('src/main/java/')}
        other = [p for p in errs if p not in bad]
        if other:
            print('errors outside src/main/java (not left out):', other, flush=True)
        if not bad:
            print('\n'.join(l for l in out if 'ERROR' in l)[:6000])
            print('build fails with no file to leave out', flush=True)
            sys.exit(1)
        built = [p for p in bad if p not in start]  # built before the try: never left out
        if built and len(built) == len(bad):
            print('\n'.join(l for l in out if 'ERROR' in l)[:6000])
            print('files built before the try fail (%s): restoring the list' % ' '.join(built), flush=True)
            write_list(head, start)
            sys.exit(1)
        for p in built:
            del bad[p]
        for p, (names, msgs) in bad.items():
            entries[p] = reason(names, msgs)
        write_list(head, entries)
        print('round %d: left out %d more (%s)' % (rounds, len(bad), ' '.join(os.path.basename(p) for p in sorted(bad))[:1500]), flush=True)
    came = sorted(set(start) - set(entries))
    went = sorted(set(entries) - set(start))
    print('compiles after %d rounds' % rounds)
    print('came in (%d): %s' % (len(came), ' '.join(came)))
    print('left out (%d): %s' % (len(went), ' '.join(went)))


main()
