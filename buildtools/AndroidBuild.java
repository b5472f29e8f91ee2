// The project's Android resource step, run by exec-maven-plugin with the JDK's source launcher:
// unpacks the AAR libraries (classes onto the class path, res and assets for aapt), links every
// resource with Debian's aapt (v1), writes the app's and the libraries' R classes and the
// test_config.properties that Robolectric reads.
// Usage: java buildtools/AndroidBuild.java <basedir> <framework-res.apk>
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Prepares an Android app's resources for a plain JVM build and its tests. main runs each step in
 * a fixed order: unpackAll extracts the AARs and their jars into the class folders, rewriteRes and
 * copyTree stage library res and assets, and one aapt run links everything into resources.ap_ and
 * the app's R. writeLibraryRs then derives each library's R from that link's symbol table, and the
 * test config is written last. base and target are static state that main sets first and that
 * unpackAll and writeLibraryRs read, so neither may be called before main sets them.
 */
public class AndroidBuild {
    static Path base, target;

    public static void main(String[] args) throws Exception {
        base = Paths.get(args[0]).toAbsolutePath();
        target = base.resolve("target");
        String frameworkRes = args[1];
        // Main AARs go to target/classes, and only they feed res, assets and R.txt into the link
        // below; unpackAll returns their unpacked folders in sorted file-name order.
        List<Path> mainAars = unpackAll(target.resolve("aar"), target.resolve("classes"), Set.of());
        Set<String> mainNames = mainAars.stream().map(p -> p.getFileName().toString()).collect(Collectors.toSet());
        // Test AARs go to test-classes only; one whose name without .aar matches a main AAR's
        // folder name is skipped, so a library on both paths is extracted once.
        unpackAll(target.resolve("aar-test"), target.resolve("test-classes"), mainNames);

        Path assets = target.resolve("assets");
        Path resRoot = target.resolve("aar-res");
        List<String> resDirs = new ArrayList<>();
        Map<String, List<Path>> libPackages = new TreeMap<>();
        for (Path aar : mainAars) {
            Path res = aar.resolve("res");
            // A res folder holding only empty subfolders is left out, so aapt gets no -S for it.
            if (Files.isDirectory(res) && hasFiles(res)) {
                Path copy = resRoot.resolve(aar.getFileName()).resolve("res");
                rewriteRes(res, copy);
                resDirs.add(copy.toString());
            }
            // Files from later AARs overwrite same-named ones from earlier AARs in the shared
            // assets folder.
            if (Files.isDirectory(aar.resolve("assets"))) copyTree(aar.resolve("assets"), assets);
            Path manifest = aar.resolve("AndroidManifest.xml");
            Path rtxt = aar.resolve("R.txt");
            // Only libraries with a manifest and a non-empty R.txt get an R. Libraries declaring
            // the same package share one entry: two AARs both declaring a.b put both R.txt files
            // in the list for a.b.
            if (Files.exists(manifest) && Files.exists(rtxt) && Files.size(rtxt) > 0) {
                Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(manifest));
                if (m.find()) libPackages.computeIfAbsent(m.group(1), k -> new ArrayList<>()).add(rtxt);
            }
        }
        // Copied after every library, so the app's own assets replace any library file with the
        // same relative path.
        if (Files.isDirectory(base.resolve("src/main/assets"))) copyTree(base.resolve("src/main/assets"), assets);
        // Created even when nothing was copied, so the -A path passed to aapt always exists.
        Files.createDirectories(assets);

        Path gen = target.resolve("generated-sources/r");
        Path rtxtDir = target.resolve("r-txt");
        Files.createDirectories(gen);
        Files.createDirectories(rtxtDir);
        // -J receives the app's R.java under its package folders (-m), and --output-text-symbols
        // writes the R.txt that writeLibraryRs reads next.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", base.resolve("src/main/AndroidManifest.xml").toString(), "-I", frameworkRes,
                "-J", gen.toString(), "--output-text-symbols", rtxtDir.toString(),
                "-F", target.resolve("resources.ap_").toString(), "-A", assets.toString()));
        // The app's res comes before the libraries'; aapt gives the first matching -S folder
        // precedence, so app resources override library ones.
        if (Files.isDirectory(base.resolve("src/main/res"))) cmd.addAll(List.of("-S", base.resolve("src/main/res").toString()));
        for (String d : resDirs) cmd.addAll(List.of("-S", d));
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A non-zero exit stops the build before any R or config is written from a partial link.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");

        // Must follow aapt, because library R values are looked up in the R.txt this link just
        // wrote.
        writeLibraryRs(libPackages, rtxtDir.resolve("R.txt"), gen);

        // Placed under test-classes so it is on the test class path; the paths in it are absolute
        // because base was made absolute.
        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("resources.ap_") + "\n"
                + "android_custom_package=com.brisarix.core\n");
    }

    /**
     * True if any regular file exists anywhere below dir, not only directly in it.
     */
    static boolean hasFiles(Path dir) throws IOException {
        try (Stream<Path> s = Files.walk(dir)) { return s.anyMatch(Files::isRegularFile); }
    }

    /** Unzips each AAR once and copies its classes.jar and libs/*.jar into the class folder. */
    static List<Path> unpackAll(Path aarDir, Path classes, Set<String> skip) throws IOException {
        List<Path> out = new ArrayList<>();
        // A missing AAR folder yields an empty list, not an error.
        if (!Files.isDirectory(aarDir)) return out;
        List<Path> aars;
        try (Stream<Path> s = Files.list(aarDir)) {
            // Sorting fixes the unpack order, and so which AAR wins when two contain the same
            // class path.
            aars = s.filter(f -> f.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        Path unpacked = target.resolve("aar-unpacked");
        for (Path aar : aars) {
            // For example, foo-1.0.aar becomes foo-1.0, which is both the folder name and the key
            // checked against skip.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            if (skip.contains(name)) continue;
            Path dir = unpacked.resolve(name);
            // The stamp names the class folder, such as .unpacked-classes or
            // .unpacked-test-classes, so one unpacked folder records separately each class folder
            // it has filled.
            Path stamp = dir.resolve(".unpacked-" + classes.getFileName());
            if (!Files.exists(stamp)) {
                unzip(aar, dir, null);
                Path jar = dir.resolve("classes.jar");
                if (Files.exists(jar)) unzip(jar, classes, "META-INF/");
                Path libs = dir.resolve("libs");
                if (Files.isDirectory(libs)) {
                    try (Stream<Path> s = Files.list(libs)) {
                        // libs jars are extracted after classes.jar, so a same-named class file
                        // from a libs jar replaces it.
                        for (Path j : s.filter(f -> f.toString().endsWith(".jar")).collect(Collectors.toList())) unzip(j, classes, "META-INF/");
                    }
                }
                // Created last, so an interrupted run leaves no stamp and the whole AAR is
                // extracted again next time.
                Files.createFile(stamp);
            }
            // Already-stamped AARs are still returned, so callers see every non-skipped AAR on
            // each run.
            out.add(dir);
        }
        return out;
    }

    static void unzip(Path zip, Path to, String skipPrefix) throws IOException {
        try (ZipInputStream in = new ZipInputStream(new BufferedInputStream(Files.newInputStream(zip)))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Under the prefix, only service registrations and .kotlin_module files are kept:
                // META-INF/MANIFEST.MF is dropped, but META-INF/services/x and
                // META-INF/a.kotlin_module are written.
                if (skipPrefix != null && e.getName().startsWith(skipPrefix) && !e.getName().startsWith("META-INF/services/")
                        && !e.getName().endsWith(".kotlin_module")) continue;
                // An entry whose normalized path leaves to, such as ../x, is skipped.
                Path out = to.resolve(e.getName()).normalize();
                if (!out.startsWith(to)) continue;
                if (e.isDirectory()) { Files.createDirectories(out); continue; }
                Files.createDirectories(out.getParent());
                // Copies only the current entry's bytes, and replaces a file that an earlier entry
                // or zip wrote.
                Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Copies regular files to the same relative paths under to, replacing existing ones; empty
     * folders are not recreated.
     */
    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path out = to.resolve(from.relativize(f).toString());
                Files.createDirectories(out.getParent());
                Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * Matches an id written as <id name="x"/> or <id name="x"></id> and captures its name.
     */
    static final Pattern ID_TAG = Pattern.compile("<id\\s+name=\"([^\"]+)\"\\s*(/>|>\\s*</id>)");
    /**
     * Matches a whole attr start tag whose name has the android: prefix.
     */
    static final Pattern ANDROID_ATTR = Pattern.compile("<attr\\s[^>]*name=\"android:[^\"]+\"[^>]*>");

    /** AAR res is written for aapt2; these rewrites make aapt v1 read the copies. */
    static void rewriteRes(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                Path out = to.resolve(from.relativize(f).toString());
                Files.createDirectories(out.getParent());
                if (!f.toString().endsWith(".xml")) { Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING); continue; }
                String xml = Files.readString(f, StandardCharsets.UTF_8);
                // Only XML in a values folder, qualified ones such as values-v21 included, gets
                // these rewrites; XML in any other folder gets the id rewrite below.
                if (out.getParent().getFileName().toString().startsWith("values")) {
                    // For example, <id name="title"/> becomes <item type="id" name="title"/>.
                    xml = ID_TAG.matcher(xml).replaceAll("<item type=\"id\" name=\"$1\"/>");
                    Matcher m = ANDROID_ATTR.matcher(xml);
                    StringBuilder sb = new StringBuilder();
                    while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(m.group().replaceAll("\\s+format=\"[^\"]*\"", "")));
                    m.appendTail(sb);
                    xml = sb.toString();
                } else {
                    // Each quoted @id/ reference becomes @+id/, which declares the id where it is
                    // referenced: "@id/title" becomes "@+id/title".
                    xml = xml.replace("\"@id/", "\"@+id/");
                }
                Files.writeString(out, xml, StandardCharsets.UTF_8);
            }
        }
    }

    /** Each library package gets an R with the symbols of its own R.txt, at the values the link gave. */
    static void writeLibraryRs(Map<String, List<Path>> packages, Path appRtxt, Path gen) throws IOException {
        // Maps "type name" to the linked value: the line int string app_name 0x7f0b0001 maps
        // "string app_name" to 0x7f0b0001.
        Map<String, String> values = new HashMap<>();
        for (String line : Files.readAllLines(appRtxt)) {
            // The limit of 4 keeps an int[] value such as { 0x1, 0x2 } whole in the last part
            // despite its spaces.
            String[] p = line.split(" ", 4);
            if (p.length == 4) values.put(p[1] + " " + p[2], p[3]);
        }
        for (Map.Entry<String, List<Path>> e : packages.entrySet()) {
            String pkg = e.getKey();
            // The app's own package already has its R from aapt, and a package with a hand-written
            // R.java under src/main/java keeps that file.
            if (pkg.equals("com.brisarix.core") || Files.exists(base.resolve("src/main/java/" + pkg.replace('.', '/') + "/R.java"))) continue;
            // TreeMaps sort the classes and fields, and a symbol listed in several R.txt files of
            // one package is written once, with the last file winning.
            Map<String, Map<String, String>> types = new TreeMap<>();
            for (Path rtxt : e.getValue()) {
                for (String line : Files.readAllLines(rtxt)) {
                    String[] p = line.split(" ", 4);
                    if (p.length != 4) continue;
                    // A symbol the link did not assign keeps the library's own value.
                    String value = values.getOrDefault(p[1] + " " + p[2], p[3]);
                    // An array value { 0x1, 0x2 } becomes new int[] { 0x1, 0x2 }; the fields are
                    // static but not final.
                    String decl = p[0].equals("int[]")
                            ? "public static int[] " + p[2] + " = " + value.replace("{", "new int[] {") + ";"
                            : "public static int " + p[2] + " = " + value + ";";
                    types.computeIfAbsent(p[1], k -> new TreeMap<>()).put(p[2], decl);
                }
            }
            StringBuilder sb = new StringBuilder("package " + pkg + ";\n\npublic final class R {\n");
            for (Map.Entry<String, Map<String, String>> t : types.entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String decl : t.getValue().values()) sb.append("    ").append(decl).append('\n');
                sb.append("  }\n");
            }
            sb.append("}\n");
            // Written under gen at the package's folder path, beside the app's R from aapt.
            Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }
    }
}
