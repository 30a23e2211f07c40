#!/usr/bin/env python3
"""Flattens the Android dependency graph for Maven.

Reads top-level G:A:V lines from tools/android-deps.txt, walks their POMs (fetched with Maven into the
local repository), keeps the highest version of each artifact as Gradle does, and rewrites the part of
pom.xml between <!-- aar-lock:begin --> and <!-- aar-lock:end --> with one dependency per artifact,
each with its packaging as type and no transitive edges. Run by hand when the list changes:
    python3 tools/aar-lock.py tools/android-deps.txt pom.xml
"""
import os
import re
import subprocess
import sys
import tempfile
import xml.etree.ElementTree as ET

REPO = os.path.expanduser("~/.m2/repository")
SKIP = re.compile(r"^org\.jetbrains\.kotlin:kotlin-stdlib|^org\.jetbrains\.kotlin:kotlin-bom")


def key(v):
    return [int(p) if p.isdigit() else p for p in re.split(r"[.\-]", v.lstrip("v"))]


def newer(a, b):
    try:
        return key(a) > key(b)
    except TypeError:
        return a > b


def pom_path(g, a, v):
    return os.path.join(REPO, g.replace(".", "/"), a, v, f"{a}-{v}.pom")


def fetch(coords):
    missing = [c for c in coords if not os.path.exists(pom_path(*c))]
    if not missing:
        return
    deps = "".join(f"<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>"
                   f"<type>pom</type><exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId>"
                   f"</exclusion></exclusions></dependency>" for g, a, v in missing)
    with tempfile.TemporaryDirectory() as d:
        with open(os.path.join(d, "pom.xml"), "w") as f:
            f.write(f"<project><modelVersion>4.0.0</modelVersion><groupId>x</groupId><artifactId>x</artifactId>"
                    f"<version>1</version><packaging>pom</packaging><dependencies>{deps}</dependencies></project>")
        subprocess.run(["mvn", "-q", "-B", "dependency:resolve"], cwd=d, check=False)


def text(el, name, ns):
    n = el.find(ns + name)
    return n.text.strip() if n is not None and n.text else None


def read(g, a, v):
    """Returns (packaging, [(g, a, v)]) of a POM, following parents for properties and versions."""
    props, managed, deps, packaging, cur = {}, {}, [], None, (g, a, v)
    chain = []
    while cur:
        path = pom_path(*cur)
        if not os.path.exists(path):
            fetch([cur])
        root = ET.parse(path).getroot()
        ns = root.tag[:root.tag.index("}") + 1] if root.tag.startswith("{") else ""
        chain.append((root, ns))
        parent = root.find(ns + "parent")
        cur = (text(parent, "groupId", ns), text(parent, "artifactId", ns), text(parent, "version", ns)) \
            if parent is not None else None
    for root, ns in reversed(chain):
        p = root.find(ns + "properties")
        if p is not None:
            for e in p:
                props[e.tag[len(ns):]] = (e.text or "").strip()
    props.update({"project.version": v, "pom.version": v, "project.groupId": g})

    def sub(s):
        for _ in range(5):
            s = re.sub(r"\$\{([^}]+)\}", lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    for root, ns in reversed(chain):
        dm = root.find(f"{ns}dependencyManagement/{ns}dependencies")
        if dm is not None:
            for d in dm:
                managed[(sub(text(d, "groupId", ns)), sub(text(d, "artifactId", ns)))] = sub(text(d, "version", ns) or "")
    root, ns = chain[0]
    packaging = text(root, "packaging", ns) or "jar"
    ds = root.find(ns + "dependencies")
    for d in (ds if ds is not None else []):
        scope = text(d, "scope", ns) or "compile"
        if scope not in ("compile", "runtime") or (text(d, "optional", ns) or "false") == "true":
            continue
        dg, da = sub(text(d, "groupId", ns)), sub(text(d, "artifactId", ns))
        dv = sub(text(d, "version", ns) or managed.get((dg, da), ""))
        dv = dv.strip("[]()").split(",")[0].strip()
        if dv:
            deps.append((dg, da, dv))
    return packaging, deps


def main(deps_file, pom):
    top = [tuple(l.strip().split(":")) for l in open(deps_file) if l.strip() and not l.startswith("#")]
    best, kind, queue = {}, {}, list(top)
    while queue:
        fetch(queue)
        nxt = []
        for g, a, v in queue:
            if SKIP.match(f"{g}:{a}"):
                continue
            if (g, a) in best and not newer(v, best[(g, a)]):
                continue
            best[(g, a)] = v
            packaging, deps = read(g, a, v)
            kind[(g, a)] = "aar" if packaging == "aar" else "jar"
            nxt += deps
        queue = nxt
    out = []
    for (g, a), v in sorted(best.items()):
        t = "<type>aar</type>" if kind[(g, a)] == "aar" else ""
        out.append(f"    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}"
                   f"<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>"
                   f"</dependency>")
    text_ = open(pom).read()
    text_ = re.sub(r"(<!-- aar-lock:begin -->\n).*?(\s*<!-- aar-lock:end -->)",
                   lambda m: m.group(1) + "\n".join(out) + m.group(2), text_, flags=re.S)
    open(pom, "w").write(text_)
    print(f"{len(out)} artifacts, {sum(1 for k in kind.values() if k == 'aar')} AARs")


if __name__ == "__main__":
    main(*sys.argv[1:3])
