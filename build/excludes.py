#!/usr/bin/env python3
"""Rewrites pom.xml's build.excludes: every first-commit source file under src/main/java except those
named on the command line (paths relative to src/main/java) or already out of the list. Usage:
  build/excludes.py --add-in FILE...   take FILEs out of the exclude list (bring them into the build)
  build/excludes.py --list             print the list"""
import re, sys, pathlib
pom = pathlib.Path(__file__).resolve().parent.parent / 'pom.xml'
s = pom.read_text()
m = re.search(r'(<build\.excludes>\n)(.*?)(\n\s*</build\.excludes>)', s, re.S)
lines = [l for l in m.group(2).split('\n') if l.strip()]
if sys.argv[1:2] == ['--list']:
    print('\n'.join(lines)); sys.exit()
if sys.argv[1:2] == ['--add-in']:
    drop = set(sys.argv[2:])
    lines = [l for l in lines if l.strip() not in drop]
    s = s[:m.start(2)] + '\n'.join(lines) + s[m.end(2):]
    pom.write_text(s)
