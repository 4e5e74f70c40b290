#!/usr/bin/env python3
"""Finds which excluded files compile now, and rewrites the pom's list of files that don't compile yet.

Run from the project's root after one `mvn -q compile` (it needs target/aar-classes with the unpacked AARs and
target/generated-sources). It compiles every source file with javac, drops the files that have errors,
and repeats until the rest compiles. Prints the excluded files that now compile; with --write it puts the
files that don't compile into the pom's list (between EXCLUDES-BEGIN and EXCLUDES-END)."""
import os, re, subprocess, sys, tempfile

ROOT = os.getcwd()
POM = os.path.join(ROOT, 'pom.xml')
SRC = 'src/main/java'

def pom_excludes():
    text = open(POM).read()
    head, block = text.split('EXCLUDES-BEGIN')
    block = block.split('EXCLUDES-END')[0]
    # the excludes before the list are left out for good (the README names them)
    return text, set(re.findall(r'<exclude>([^<]+)</exclude>', block)), set(re.findall(r'<exclude>([^<*]+)</exclude>', head))

def classpath():
    out = os.path.join(tempfile.gettempdir(), 'cp-%d.txt' % os.getpid())
    subprocess.run(['mvn', '-q', '-o', 'dependency:build-classpath', '-Dmdep.outputFile=' + out],
                   check=True, stdout=subprocess.DEVNULL)
    return os.path.join(ROOT, 'target/aar-classes') + ':' + open(out).read().strip()

def sources(left_out=()):
    files = []
    for base in [SRC, 'stubs', 'target/generated-sources/aapt', 'target/pulltorefresh/src']:
        for d, _, names in os.walk(base):
            if d.startswith(SRC + '/src'):
                continue
            files += [os.path.join(d, n) for n in names
                      if n.endswith('.java') and os.path.relpath(os.path.join(d, n), SRC) not in left_out]
    return sorted(files)

def compile_errors(files, cp, outdir):
    with tempfile.NamedTemporaryFile('w', suffix='.txt', delete=False) as f:
        f.write('\n'.join(files))
    r = subprocess.run(['javac', '-nowarn', '-Xmaxerrs', '1000000', '-encoding', 'UTF-8', '-source', '8',
                        '-target', '8', '-proc:none', '-d', outdir, '-cp', cp, '@' + f.name],
                       capture_output=True, text=True)
    bad = set()
    for line in r.stderr.splitlines():
        m = re.match(r'^(\S+\.java):\d+: error', line)
        if m:
            bad.add(os.path.relpath(m.group(1), ROOT))
    return bad, r.returncode

def main():
    text, excluded, left_out = pom_excludes()
    cp = classpath()
    files = sources(left_out)
    outdir = tempfile.mkdtemp()
    while True:
        bad, rc = compile_errors(files, cp, outdir)
        print('compiled %d files, %d with errors' % (len(files), len(bad)), file=sys.stderr)
        if not bad:
            if rc:
                sys.exit('javac failed with no file named')
            break
        files = [f for f in files if f not in bad]
    ok = {f[len(SRC) + 1:] for f in files if f.startswith(SRC + '/')}
    now_ok = sorted(excluded & ok)
    for f in now_ok:
        print('compiles now:', f)
    allsrc = {f[len(SRC) + 1:] for f in sources(left_out) if f.startswith(SRC + '/')}
    failing = sorted(allsrc - ok)
    notsrc = sorted(f for f in sources(left_out) if not f.startswith(SRC + '/') and f not in files)
    for f in notsrc:
        print('DOES NOT COMPILE (outside the list, must be fixed):', f)
    if '--write' in sys.argv:
        head, rest = text.split('EXCLUDES-BEGIN', 1)
        line_end = rest.index('\n') + 1
        tail = rest[rest.index('<!-- EXCLUDES-END'):]
        indent = '            '
        body = ''.join('%s<exclude>%s</exclude>\n' % (indent, f) for f in failing)
        open(POM, 'w').write(head + 'EXCLUDES-BEGIN' + rest[:line_end] + body + indent + tail)
        print('wrote %d excludes' % len(failing), file=sys.stderr)

main()
