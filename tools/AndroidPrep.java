/*
 * Prepares Android classes, resources and sources for the Maven build. main mirrors the Java
 * sources, then compares a stamp of the AAR list, resource timestamps and the manifest time with
 * the last run. When the stamp differs, it unpacks each AAR, rewrites every res folder through
 * copyRes and runs aapt once over all of them. frameworkAttrs gives copyRes the attribute names
 * the framework defines, and copyRes collects unknown android: names into a shared set that main
 * turns into a compat attrs.xml. main must set the static paths base, target and android before
 * any helper runs, and both the up-to-date path and the full path end in writeTestConfig.
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.nio.file.attribute.FileTime;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * The Android part of the Maven build, compiled in initialize and run inside Maven (exec:java) in generate-sources.
 * 1. Unpacks classes.jar and libs/*.jar of every AAR listed in target/aars.txt into target/classes.
 * 2. Copies the app's and the AARs' res, rewritten for Debian's aapt (v1), and runs aapt: R.java for the app
 *    and every library package into target/generated-sources/r, resources and assets into target/android/resources.ap_.
 * 3. Mirrors src/main/java and stubs/java into target/src, less the pom's exclusion list.
 * 4. Writes com/android/tools/test_config.properties so that Robolectric finds the manifest and the resources.
 * Usage: java tools/AndroidPrep.java BASEDIR "EXCLUDES" [BUILD_DIR]
 */
public class AndroidPrep {
  /**
   * Passed to aapt as the -I include and dumped for attribute names; if it is absent, a full run
   * stops before anything has been deleted.
   */
  static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";
  /**
   * copyRes skips resource folders whose -vN qualifier is above this, e.g. values-v31 is dropped
   * while values-v29 is kept.
   */
  static final int MAX_API = 29;
  /**
   * Set once by main and read by every helper; target defaults to BASEDIR/target, and android is
   * always target/android.
   */
  static Path base, target, android;

  public static void main(String[] args) throws Exception {
    base = Paths.get(args[0]).toAbsolutePath();
    target = args.length > 2 ? Paths.get(args[2]).toAbsolutePath() : base.resolve("target");
    android = target.resolve("android");
    Files.createDirectories(android);
    List<String> excludes = new ArrayList<>();
    if (args.length > 1) {
      // Excludes may be split by commas or whitespace, so "a/B.java, c/" gives two entries; blank
      // pieces from leading separators are dropped.
      for (String s : args[1].split("[,\\s]+")) if (!s.isBlank()) excludes.add(s.trim());
    }
    // Runs before the stamp check, so source mirroring and exclusions are applied even when the
    // resources are up to date.
    mirrorSources(excludes);
    List<Path> aars = new ArrayList<>();
    // aars.txt holds AAR paths joined by the platform path separator; an empty file yields no
    // AARs, but a missing one throws.
    for (String p : Files.readString(target.resolve("aars.txt")).trim().split(File.pathSeparator)) {
      if (!p.isBlank()) aars.add(Paths.get(p));
    }
    // Each newest() value carries both the latest modification time and the entry count, so
    // deleting a file changes the stamp even when the newest time stays the same.
    String stamp = aars + "|" + newest(base.resolve("src/main/res")) + "|" + newest(base.resolve("src/main/assets"))
        + "|" + Files.getLastModifiedTime(base.resolve("src/main/AndroidManifest.xml")) + "|" + newest(base.resolve("tools"));
    Path stampFile = android.resolve("stamp");
    // Reuse needs both a matching stamp and the packaged resources; the stamp is written only
    // after aapt succeeds, so a failed run is retried next time.
    if (Files.exists(stampFile) && Files.readString(stampFile).equals(stamp)
        && Files.exists(android.resolve("resources.ap_"))) {
      System.out.println("AndroidPrep: up to date");
      writeTestConfig();
      return;
    }
    if (!Files.exists(Paths.get(FRAMEWORK)) || !onPath("aapt")) {
      throw new IllegalStateException("aapt not found: apt-get install aapt android-framework-res");
    }
    Path classes = target.resolve("classes");
    Files.createDirectories(classes);
    Path libRes = android.resolve("lib-res");
    // lib-res, assets and app-res are rebuilt from scratch so files from removed AARs disappear;
    // target/classes is not cleared.
    deleteTree(libRes);
    Path assets = android.resolve("assets");
    deleteTree(assets);
    Files.createDirectories(assets);
    List<Path> resDirs = new ArrayList<>();
    Set<String> packages = new LinkedHashSet<>();
    // Both sets are shared by every copyRes call; missingAttrs is a TreeSet, so the generated
    // attrs.xml lists names in sorted, stable order.
    Set<String> frameworkAttrs = frameworkAttrs();
    Set<String> missingAttrs = new TreeSet<>();
    Path appRes = android.resolve("app-res");
    deleteTree(appRes);
    copyRes(base.resolve("src/main/res"), appRes, frameworkAttrs, missingAttrs);
    // The app's res goes first in the -S order; aapt takes the first match from left to right, so
    // app resources override library ones.
    resDirs.add(appRes);
    // App assets are copied with overwrite; library assets are added later without overwrite, so
    // the app wins, then the earlier AAR.
    copyTree(base.resolve("src/main/assets"), assets);
    int i = 0;
    for (Path aar : aars) {
      // The numbered prefix keeps per-AAR folders distinct and in list order, e.g. the third AAR
      // foo.aar unpacks to lib-res/02-foo.
      Path dir = libRes.resolve(String.format("%02d-", i++) + aar.getFileName().toString().replace(".aar", ""));
      Path raw = dir.resolve("raw");
      unzip(aar, raw);
      Path classesJar = raw.resolve("classes.jar");
      // Every classes.jar and libs jar unpacks into the same target/classes, so a later jar
      // replaces same-named classes from an earlier one.
      if (Files.exists(classesJar)) unzipClasses(classesJar, classes);
      Path libs = raw.resolve("libs");
      if (Files.isDirectory(libs)) {
        try (Stream<Path> s = Files.list(libs)) {
          for (Path j : s.filter(p -> p.toString().endsWith(".jar")).collect(Collectors.toList())) unzipClasses(j, classes);
        }
      }
      Path manifest = raw.resolve("AndroidManifest.xml");
      Path rtxt = raw.resolve("R.txt");
      // Only libraries with a non-empty R.txt get an R class of their own package, taken from the
      // first package attribute in their manifest.
      if (Files.exists(manifest) && Files.exists(rtxt) && Files.size(rtxt) > 0) {
        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (m.find()) packages.add(m.group(1));
      }
      if (Files.isDirectory(raw.resolve("res"))) {
        copyRes(raw.resolve("res"), dir.resolve("res"), frameworkAttrs, missingAttrs);
        resDirs.add(dir.resolve("res"));
      }
      Path libAssets = raw.resolve("assets");
      if (Files.isDirectory(libAssets)) copyTreeNoOverwrite(libAssets, assets);
    }
    Path compat = android.resolve("res-compat");
    deleteTree(compat);
    Files.createDirectories(compat.resolve("values"));
    StringBuilder attrs = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
    // Each android attribute the framework lacks becomes a local float attr, so android:foo,
    // renamed by copyRes, resolves as android_foo.
    for (String a : missingAttrs) attrs.append("  <attr name=\"android_").append(a).append("\" format=\"float\"/>\n");
    Files.writeString(compat.resolve("values/attrs.xml"), attrs.append("</resources>\n").toString());
    // The compat folder comes last, after all app and library res.
    resDirs.add(compat);
    Path rDir = target.resolve("generated-sources/r");
    deleteTree(rDir);
    Files.createDirectories(rDir);
    // The app's own component modules read their resources through R classes of their own packages.
    packages.addAll(List.of("com.veltalin.compontent_base", "com.veltalin.compontent_widget", "com.veltalin.compontent_web"));
    // The manifest package already gets its R from -m, so it is kept out of the extra packages to
    // avoid a duplicate; writeTestConfig names the same package.
    packages.remove("com.vellelia.butlerAndroid");
    // -m creates package directories under -J, -f overwrites output, and --auto-add-overlay lets
    // later -S folders add resources that earlier ones lack.
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
        "-J", rDir.toString(), "-F", android.resolve("resources.ap_").toString(), "-A", assets.toString()));
    for (Path r : resDirs) {
      cmd.add("-S");
      cmd.add(r.toString());
    }
    if (!packages.isEmpty()) {
      cmd.add("--extra-packages");
      // Packages are joined with colons; the LinkedHashSet keeps AAR order and drops duplicates.
      cmd.add(String.join(":", packages));
    }
    // inheritIO puts aapt's output into the Maven log; a nonzero exit throws before the stamp is
    // written.
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
    Files.writeString(stampFile, stamp);
    writeTestConfig();
    System.out.println("AndroidPrep: " + aars.size() + " AARs, " + packages.size() + " library R packages");
  }

  /** Copies the sources into target/src when they differ, drops what is excluded or gone. */
  static void mirrorSources(List<String> excludes) throws IOException {
    Path out = target.resolve("src");
    Set<Path> wanted = new HashSet<>();
    for (String root : List.of("src/main/java", "stubs/java")) {
      Path from = base.resolve(root);
      if (!Files.isDirectory(from)) continue;
      try (Stream<Path> s = Files.walk(from)) {
        for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
          // Forward slashes make exclude entries match on any OS.
          String rel = from.relativize(f).toString().replace(File.separatorChar, '/');
          // Exclusions apply only to src/main/java; stubs/java is walked second, so a stub at the
          // same relative path replaces the source copy.
          if (root.equals("src/main/java") && excluded(rel, excludes)) continue;
          // Files other than .java and .kt are never added to wanted, so any such file under
          // target/src is deleted below.
          if (!(rel.endsWith(".java") || rel.endsWith(".kt"))) continue;
          Path dest = out.resolve(rel);
          wanted.add(dest);
          // Size plus modification time decide freshness; COPY_ATTRIBUTES keeps the source time,
          // so this check holds on the next run.
          if (Files.exists(dest) && Files.size(dest) == Files.size(f)
              && Files.getLastModifiedTime(dest).equals(Files.getLastModifiedTime(f))) continue;
          Files.createDirectories(dest.getParent());
          Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
        }
      }
    }
    if (Files.isDirectory(out)) {
      try (Stream<Path> s = Files.walk(out)) {
        for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
          // Removes mirrored files not produced in this pass, such as newly excluded ones; empty
          // directories stay.
          if (!wanted.contains(f)) Files.delete(f);
        }
      }
    }
  }

  static boolean excluded(String rel, List<String> excludes) {
    for (String e : excludes) {
      // An entry ending in / excludes a whole prefix, e.g. "net/" matches net/A.java; other
      // entries must equal the full relative path.
      if (e.endsWith("/") ? rel.startsWith(e) : rel.equals(e)) return true;
    }
    return false;
  }

  static void writeTestConfig() throws IOException {
    Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    // Placed under test-classes so the test classpath sees it as
    // com/android/tools/test_config.properties; both paths are absolute.
    Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
        + "android_resource_apk=" + android.resolve("resources.ap_") + "\n"
        + "android_custom_package=com.vellelia.butlerAndroid\n");
  }

  /** The attribute names that framework-res (API 29) defines, from aapt's dump, cached. */
  static Set<String> frameworkAttrs() throws Exception {
    Path cache = android.resolve("framework-attrs.txt");
    // The cache is built only when absent, so it stays until target/android is removed.
    if (!Files.exists(cache)) {
      // The error stream is merged so reading one stream to its end cannot stall on a full, unread
      // second pipe.
      Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
      Set<String> names = new TreeSet<>();
      Matcher m = Pattern.compile("android:attr/([A-Za-z0-9_]+)").matcher(new String(p.getInputStream().readAllBytes()));
      while (m.find()) names.add(m.group(1));
      // Waiting only after all output is read avoids blocking on a full pipe.
      p.waitFor();
      Files.write(cache, names);
    }
    return new HashSet<>(Files.readAllLines(cache));
  }

  /**
   * Captures N from a -vN qualifier that ends the name or is followed by more qualifiers, e.g.
   * drawable-v33-land gives 33.
   */
  static final Pattern QUALIFIED_V = Pattern.compile(".*-v(\\d+)(-.*)?$");

  /** Copies one res folder, rewriting what aapt2 accepts and Debian's aapt doesn't. */
  static void copyRes(Path from, Path to, Set<String> frameworkAttrs, Set<String> missing) throws IOException {
    if (!Files.isDirectory(from)) return;
    // Macros from every values folder are gathered before any file is rewritten, so references
    // resolve whatever the folder order; with sorted folders, a later duplicate name wins.
    Map<String, String> macros = new HashMap<>();
    List<Path> dirs;
    try (Stream<Path> s = Files.list(from)) {
      dirs = s.filter(Files::isDirectory).sorted().collect(Collectors.toList());
    }
    for (Path d : dirs) {
      if (!d.getFileName().toString().startsWith("values")) continue;
      try (Stream<Path> s = Files.list(d)) {
        for (Path f : s.collect(Collectors.toList())) {
          Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(Files.readString(f));
          while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
      }
    }
    for (Path d : dirs) {
      String name = d.getFileName().toString();
      Matcher v = QUALIFIED_V.matcher(name);
      if (v.matches() && Integer.parseInt(v.group(1)) > MAX_API) continue;
      Path outDir = to.resolve(name);
      Files.createDirectories(outDir);
      try (Stream<Path> s = Files.list(d)) {
        for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
          Path dest = outDir.resolve(f.getFileName());
          // Non-XML files such as images are copied unchanged.
          if (!f.toString().endsWith(".xml")) {
            Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
            continue;
          }
          String x = Files.readString(f, StandardCharsets.UTF_8);
          // Up to five passes resolve macros whose values contain further macro references;
          // unknown names stay as written.
          for (int round = 0; round < 5 && x.contains("@macro/"); round++) {
            Matcher mm = Pattern.compile("@macro/([A-Za-z0-9_]+)").matcher(x);
            StringBuilder sm = new StringBuilder();
            while (mm.find()) mm.appendReplacement(sm, Matcher.quoteReplacement(macros.getOrDefault(mm.group(1), mm.group())));
            mm.appendTail(sm);
            x = sm.toString();
          }
          if (name.startsWith("values")) {
            // Macro definitions are dropped once their references have been substituted.
            x = x.replaceAll("<macro name=\"[^\"]+\">[^<]*</macro>", "");
            x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
            x = x.replaceAll("<id name=\"([^\"]+)\"\\s*>\\s*</id>", "<item type=\"id\" name=\"$1\"/>");
            // A dimen ending in % becomes a fraction item, e.g. <dimen name="w">50%</dimen> turns
            // into an item of type dimen with fraction format.
            x = x.replaceAll("<dimen name=\"([^\"]+)\">([^<]*%)</dimen>", "<item type=\"dimen\" format=\"fraction\" name=\"$1\">$2</item>");
            // Declarations of android: attrs refer to framework attributes, so their format is
            // dropped in either attribute order.
            x = x.replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"");
            x = x.replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
            // Unknown android: attr declarations are renamed to android_ names and recorded, so
            // main can declare them in the compat attrs.xml.
            Matcher m = Pattern.compile("<attr name=\"android:([A-Za-z0-9_]+)\"").matcher(x);
            StringBuilder sb = new StringBuilder();
            while (m.find()) {
              String a = m.group(1);
              if (!frameworkAttrs.contains(a)) {
                missing.add(a);
                m.appendReplacement(sb, "<attr name=\"android_" + a + "\"");
              } else {
                m.appendReplacement(sb, Matcher.quoteReplacement(m.group()));
              }
            }
            m.appendTail(sb);
            x = sb.toString();
            // Style items that set unknown android: attributes are removed together with their
            // leading whitespace; known ones stay unchanged.
            Matcher it = Pattern.compile("\\s*<item name=\"android:([A-Za-z0-9_]+)\"[^>]*>[^<]*</item>").matcher(x);
            StringBuilder sb2 = new StringBuilder();
            while (it.find()) it.appendReplacement(sb2, frameworkAttrs.contains(it.group(1)) ? Matcher.quoteReplacement(it.group()) : "");
            it.appendTail(sb2);
            x = sb2.toString();
          } else {
            // Outside values, @id/ references become @+id/, so an id used before it is declared
            // still gets created.
            x = x.replace("\"@id/", "\"@+id/");
          }
          // Unknown android:name= attributes are first marked with a tools_drop_ prefix, then
          // removed with their quoted values.
          Matcher m = Pattern.compile("android:([A-Za-z0-9_]+)=").matcher(x);
          StringBuilder sb = new StringBuilder();
          while (m.find()) {
            if (!frameworkAttrs.contains(m.group(1)) && !m.group(1).equals("xmlns")) {
              m.appendReplacement(sb, "tools_drop_" + m.group(1) + "=");
            } else {
              m.appendReplacement(sb, Matcher.quoteReplacement(m.group()));
            }
          }
          m.appendTail(sb);
          x = sb.toString().replaceAll("\\s+tools_drop_[A-Za-z0-9_]+=\"[^\"]*\"", "");
          // References to system colors are replaced by a fixed opaque grey.
          x = x.replaceAll("\"@android:color/system_[a-z_0-9]+\"", "\"#ff888888\"");
          Files.writeString(dest, x, StandardCharsets.UTF_8);
        }
      }
    }
  }

  static void unzip(Path zip, Path to) throws IOException {
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(zip))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        Path dest = to.resolve(e.getName()).normalize();
        // Entries that would resolve outside the target folder are skipped; directories come into
        // being as parents of files.
        if (!dest.startsWith(to.normalize()) || e.isDirectory()) continue;
        Files.createDirectories(dest.getParent());
        Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void unzipClasses(Path jar, Path to) throws IOException {
    try (ZipInputStream in = new ZipInputStream(Files.newInputStream(jar))) {
      for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
        String n = e.getName();
        // Skips multi-release copies, the jar manifest, signature files and module-info, so the
        // merged folder holds one plain copy of each class.
        if (e.isDirectory() || n.startsWith("META-INF/versions/") || n.equals("META-INF/MANIFEST.MF")
            || n.endsWith(".SF") || n.endsWith(".RSA") || n.endsWith(".DSA") || n.endsWith("module-info.class")) continue;
        Path dest = to.resolve(n).normalize();
        if (!dest.startsWith(to.normalize())) continue;
        Files.createDirectories(dest.getParent());
        Files.copy(in, dest, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void copyTree(Path from, Path to) throws IOException {
    if (!Files.isDirectory(from)) return;
    try (Stream<Path> s = Files.walk(from)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path dest = to.resolve(from.relativize(f).toString());
        Files.createDirectories(dest.getParent());
        Files.copy(f, dest, StandardCopyOption.REPLACE_EXISTING);
      }
    }
  }

  static void copyTreeNoOverwrite(Path from, Path to) throws IOException {
    try (Stream<Path> s = Files.walk(from)) {
      for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
        Path dest = to.resolve(from.relativize(f).toString());
        // The first copy wins; without this check Files.copy would throw on an existing file.
        if (Files.exists(dest)) continue;
        Files.createDirectories(dest.getParent());
        Files.copy(f, dest);
      }
    }
  }

  /**
   * Returns "-" for a missing folder, otherwise the newest time among the folder and all its
   * entries, then "/" and the entry count; unreadable entries count as time zero.
   */
  static String newest(Path dir) throws IOException {
    if (!Files.exists(dir)) return "-";
    try (Stream<Path> s = Files.walk(dir)) {
      return s.map(p -> {
        try {
          return Files.getLastModifiedTime(p);
        } catch (IOException e) {
          return FileTime.fromMillis(0);
        }
      }).max(Comparator.naturalOrder()).map(Object::toString).orElse("-") + "/" + countFiles(dir);
    }
  }

  static long countFiles(Path dir) throws IOException {
    try (Stream<Path> s = Files.walk(dir)) {
      // Counts directories, including the root, as well as files.
      return s.count();
    }
  }

  static boolean onPath(String exe) {
    // True as soon as any PATH entry holds an executable file of that name.
    for (String d : System.getenv("PATH").split(File.pathSeparator)) {
      if (Files.isExecutable(Paths.get(d, exe))) return true;
    }
    return false;
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    try (Stream<Path> s = Files.walk(p)) {
      // Reverse order deletes children before their parents; a missing path is a no-op.
      for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
    }
  }
}
