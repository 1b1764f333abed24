// Build helper run by Maven (java build/Tool.java <command> ...), with no dependencies of its own.
//   unpack  <aar dir> <classes out> <res out>   AAR classes into one folder; res made readable for Debian's aapt
//   aapt    <project dir> <libs res> <gen dir> <apk out> <test config dir>   R classes and the resource apk
//   sources <project dir> <left-out list> <out dir> <classes dir>   the sources less the left-out list; clears the
//           classes of the last build, so that no class of a file now left out lingers
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

/**
 * Runs one of three build steps, chosen by the first argument; any other name throws. unpack
 * merges every AAR's jars into one classes folder, rewrites each library's resources into a form
 * API 29's aapt accepts, and writes packages.txt with one line per library that has resources.
 * aapt reads that packages.txt, so unpack must run first. It then adds each library's res folder
 * and package to the aapt call and writes the test config. sources copies the project's sources,
 * less the left-out list, into a freshly cleared folder.
 */
public class Tool {
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] a) throws Exception {
        switch (a[0]) {
            case "unpack" -> unpack(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]));
            case "aapt" -> aapt(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]), Path.of(a[4]), Path.of(a[5]));
            case "sources" -> sources(Path.of(a[1]), Path.of(a[2]), Path.of(a[3]), Path.of(a[4]));
            default -> throw new IllegalArgumentException(a[0]);
        }
    }

    /**
     * Matches a res folder with a -v30 to -v99 qualifier: group 1 is the type, group 3 any later
     * qualifiers. Replacing with res/$1$3/ turns res/layout-v31-land/ into res/layout-land/ and
     * res/values-v30/ into res/values/.
     */
    static final String NEWER = "res/([^/]*)-v(3\\d|[4-9]\\d)(-[^/]*)?/";

    static void unpack(Path aars, Path classes, Path resOut) throws Exception {
        Files.createDirectories(classes);
        Set<String> framework = frameworkNames();
        List<String> packages = new ArrayList<>();
        List<Path> files;
        // The AARs are sorted so that packages.txt, and so the order of aapt's -S folders, is the
        // same on every run.
        try (Stream<Path> s = Files.list(aars)) { files = s.filter(p -> p.toString().endsWith(".aar")).sorted().toList(); }
        for (Path aar : files) {
            // The AAR's name without .aar is its folder under resOut and the first field of its
            // packages.txt line.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : Collections.list(zip.entries())) {
                    String n = e.getName();
                    // Every jar's entries go into the same classes folder; a class that two jars
                    // share ends up as the later jar's copy.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (ZipInputStream in = new ZipInputStream(zip.getInputStream(e))) { extract(in, classes); }
                    } else if (n.startsWith("res/") && !e.isDirectory() && (!n.matches(NEWER + ".*") || n.startsWith("res/layout-")
                            && zip.getEntry(n.replaceAll(NEWER, "res/$1$3/")) == null)) {
                        // API 29's aapt reads no folder of API 30 on: a file that only such a folder holds goes to the plain one
                        Path out = resOut.resolve(name).resolve(n.replaceAll(NEWER, "res/$1$3/"));
                        Files.createDirectories(out.getParent());
                        Files.write(out, zip.getInputStream(e).readAllBytes());
                    } else if (n.equals("AndroidManifest.xml")) {
                        // The manifest's package names the library's R class; a library without
                        // resource files is left out, since aapt would get a -S for a res folder
                        // that unpack never made.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(new String(zip.getInputStream(e).readAllBytes(), "UTF-8"));
                        if (m.find() && hasRes(zip)) packages.add(name + " " + m.group(1));
                    }
                }
            }
        }
        // Ensures the folder exists even when no library had resources, so the walk below and the
        // write of packages.txt do not fail.
        Files.createDirectories(resOut);
        List<Path> xmls;
        try (Stream<Path> s = Files.walk(resOut)) { xmls = s.filter(p -> p.toString().endsWith(".xml")).toList(); }
        // One map for all libraries: a macro name defined twice keeps the value of the file read
        // last.
        Map<String, String> macros = new HashMap<>();
        for (Path p : xmls) {
            Matcher m = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>").matcher(Files.readString(p));
            while (m.find()) macros.put(m.group(1), m.group(2).trim());
        }
        for (Path p : xmls) {
            String xml = Files.readString(p);
            // Up to three passes, so a macro whose value names another macro is resolved three
            // levels deep.
            for (int i = 0; i < 3 && xml.contains("@macro/"); i++) xml = replace(xml, "@macro/([A-Za-z0-9_.]+)", m -> macros.get(m.group(1)));
            // Outside values folders, each @id/ reference becomes @+id/, which declares the id, so
            // ids that no values file defines are still created.
            if (!p.getParent().getFileName().toString().startsWith("values")) xml = xml.replace("\"@id/", "\"@+id/");
            Files.writeString(p, fixXml(xml, framework));
        }
        // One "name package" line per library, in AAR order; aapt splits it on the space.
        Files.write(resOut.resolve("packages.txt"), packages);
    }

    static boolean hasRes(ZipFile zip) {
        return Collections.list(zip.entries()).stream().anyMatch(e -> e.getName().startsWith("res/") && !e.isDirectory());
    }

    static void extract(ZipInputStream in, Path dir) throws IOException {
        for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
            String n = e.getName();
            if (e.isDirectory() || n.matches("META-INF/[^/]*\\.(SF|RSA|DSA|MF)") || n.endsWith("module-info.class")) continue;
            // A second META-INF/x.kotlin_module is written as x-2.kotlin_module, a third as x-3,
            // and so on.
            Path out = dir.resolve(n);
            // Kotlin finds top-level declarations through every META-INF/*.kotlin_module: keep those of each library
            for (int i = 2; n.endsWith(".kotlin_module") && Files.exists(out); i++) out = dir.resolve(n.replace(".kotlin_module", "-" + i + ".kotlin_module"));
            Files.createDirectories(out.getParent());
            // Copying from the ZipInputStream reads only the current entry's bytes.
            Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
        }
    }

    /** The public names of the API 29 framework that Debian's aapt links against. */
    static Set<String> frameworkNames() throws Exception {
        // Stderr is merged into the output; only lines naming a public android resource match,
        // giving entries such as "attr/textColor".
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        Set<String> names = new HashSet<>();
        Matcher m = Pattern.compile("spec resource 0x[0-9a-f]+ android:([a-z-]+)/([A-Za-z0-9_.]+)").matcher(new String(p.getInputStream().readAllBytes()));
        while (m.find()) names.add(m.group(1) + "/" + m.group(2));
        // All output is read before waiting, so the child cannot stall on a full pipe.
        p.waitFor();
        return names;
    }

    /** Drops what aapt2 accepts and API 29's aapt does not: newer framework names, aapt2-only tags and shorthands. */
    static String fixXml(String xml, Set<String> fw) {
        Matcher unknown = Pattern.compile("[@?]android:(attr/)?([a-zA-Z]+/)?([A-Za-z0-9_.]+)").matcher("");
        // <item name="android:newAttr">…</item> and <attr name="android:newAttr"/>
        xml = replace(xml, "<item name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>[\\s\\S]*?</item>)", m -> fw.contains("attr/" + m.group(1)) ? m.group() : "");
        // A declared framework attribute that API 29 has becomes a bare reference without its
        // body; an unknown one is removed.
        xml = replace(xml, "<attr\\b[^>]*?name=\"android:([A-Za-z0-9_]+)\"[^>]*?(/>|>[\\s\\S]*?</attr>)",
                m -> fw.contains("attr/" + m.group(1)) ? "<attr name=\"android:" + m.group(1) + "\"/>" : "");
        // android:newAttr="…" on an element
        xml = replace(xml, "\\sandroid:([A-Za-z0-9_]+)=\"[^\"]*\"", m -> fw.contains("attr/" + m.group(1)) ? m.group() : "");
        // items, attributes and elements that refer to a framework resource that API 29 lacks
        xml = replace(xml, "<([a-z-]+)\\b[^>]*>\\s*[@?]android:[^<]*</\\1>", m -> refsKnown(m.group(), fw) ? m.group() : "");
        // Any prefixed attribute whose value is an @android or ?android reference, such as
        // app:tint, is checked the same way.
        xml = replace(xml, "\\s[a-zA-Z]+:[A-Za-z0-9_]+=\"[@?]android:[^\"]*\"", m -> refsKnown(m.group(), fw) ? m.group() : "");
        xml = xml.replaceAll("<(macro|overlayable|staging-public-group|staging-public-group-final)\\b[\\s\\S]*?</\\1>", "");
        // The <id/> shorthand becomes the item form, and a percentage dimen becomes an item of
        // type dimen.
        xml = xml.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
        xml = xml.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\">$2</item>");
        return xml;
    }

    static boolean refsKnown(String s, Set<String> fw) {
        Matcher m = Pattern.compile("([@?])android:(?:([a-z-]+)/)?([A-Za-z0-9_.]+)").matcher(s);
        while (m.find()) {
            // The type is the written one, else attr for a ? reference;
            // "?android:textColorPrimary" checks attr/textColorPrimary. A typeless @ reference is
            // not checked. A string with no references passes.
            String type = m.group(2) != null ? m.group(2) : (m.group(1).equals("?") ? "attr" : null);
            if (type != null && !fw.contains(type + "/" + m.group(3))) return false;
        }
        return true;
    }

    interface Fn { String apply(Matcher m); }

    /**
     * Each match is replaced by fn's text; quoteReplacement keeps any $ or \ in it literal.
     */
    static String replace(String s, String regex, Fn fn) {
        Matcher m = Pattern.compile(regex).matcher(s);
        StringBuilder out = new StringBuilder();
        while (m.find()) m.appendReplacement(out, Matcher.quoteReplacement(fn.apply(m)));
        m.appendTail(out);
        return out.toString();
    }

    static void aapt(Path project, Path libsRes, Path gen, Path apk, Path testConfig) throws Exception {
        // -m puts the R classes under gen in package folders; --auto-add-overlay lets the library
        // folders add resources the project lacks.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--non-constant-id",
                "-M", project.resolve("src/main/AndroidManifest.xml").toString(), "-I", FRAMEWORK,
                "-J", gen.toString(), "-F", apk.toString(), "-S", project.resolve("src/main/res").toString()));
        if (Files.isDirectory(project.resolve("src/main/assets"))) cmd.addAll(List.of("-A", project.resolve("src/main/assets").toString()));
        List<String> extra = new ArrayList<>();
        for (Path dir : List.of(libsRes)) {
            for (String line : Files.readAllLines(dir.resolve("packages.txt"))) {
                String[] p = line.split(" ");
                // Each library's rewritten res folder is added as another resource source.
                cmd.addAll(List.of("-S", dir.resolve(p[0]).resolve("res").toString()));
                // Duplicate packages are kept once, in first-seen order, and joined with colons so
                // aapt also writes an R class for each one.
                if (!extra.contains(p[1])) extra.add(p[1]);
            }
        }
        cmd.addAll(List.of("--extra-packages", String.join(":", extra)));
        Files.createDirectories(gen);
        Files.createDirectories(apk.getParent());
        // aapt's output goes to the build's console; a non-zero exit stops the build.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // Points the unit tests' Robolectric run at the project manifest, the resource apk just
        // built and the app's package.
        Path props = testConfig.resolve("com/android/tools/test_config.properties");
        Files.createDirectories(props.getParent());
        Files.writeString(props, "android_merged_manifest=" + project.resolve("src/main/AndroidManifest.xml").toAbsolutePath()
                + "\nandroid_resource_apk=" + apk.toAbsolutePath() + "\nandroid_custom_package=com.galrotra.luminar\n");
    }

    static void delete(Path dir) throws IOException {
        // Deepest paths are deleted first, so each folder is empty when its turn comes; a missing
        // folder is left alone.
        if (Files.exists(dir)) try (Stream<Path> s = Files.walk(dir)) { s.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete()); }
    }

    static void sources(Path project, Path list, Path out, Path classes) throws Exception {
        Set<String> left = new HashSet<>();
        for (String line : Files.readAllLines(list)) {
            // Blank lines and # comments are skipped; the first tab-separated field is a path
            // relative to the project, such as src/main/java/a/B.kt.
            if (!line.isBlank() && !line.startsWith("#")) left.add(line.split("\t")[0].trim());
        }
        Path root = project.resolve("src/main/java");
        delete(out);
        delete(classes);
        try (Stream<Path> s = Files.walk(root)) {
            for (Path p : s.filter(Files::isRegularFile).toList()) {
                // The relative path is compared as the platform writes it, so list entries must
                // use the same separator.
                if (left.contains(project.relativize(p).toString())) continue;
                Path to = out.resolve(root.relativize(p));
                Files.createDirectories(to.getParent());
                // No replace option is needed, since out was cleared above.
                Files.copy(p, to);
            }
        }
    }
}
