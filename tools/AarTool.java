// Build helper run by Maven with the JDK's single-file launcher (no unzip or shell needed, same on Arm).
//   unpack <aar-dir> <unpack-dir> <classes-dir>: unzips each AAR, rewrites the two aapt2-only forms in res/values*
//                                               that Debian's aapt 1 rejects, and copies classes.jar + libs/*.jar
//                                               entries into <classes-dir>.
//   aapt <manifest> <res-dir> <unpack-dir> <gen-dir> <apk>: runs aapt with every unpacked AAR's res and -m, writing
//                                               R.java for the app and for each AAR package.
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AarTool {
    public static void main(String[] args) throws Exception {
        // Any first argument other than "unpack" goes to aapt, which then reads its paths by
        // position starting from index 1.
        if (args[0].equals("unpack")) unpack(Paths.get(args[1]), Paths.get(args[2]), Paths.get(args[3]));
        else aapt(args);
    }

    static void unpack(Path aars, Path out, Path classes) throws IOException {
        Files.createDirectories(classes);
        // A missing AAR directory still leaves an empty classes directory behind, so later steps
        // that read it find it present.
        if (!Files.isDirectory(aars)) return;
        try (Stream<Path> s = Files.list(aars)) {
            // AARs run in sorted name order. unzip replaces existing files, so when a.aar and
            // b.aar both ship com/x/Y.class, the copy from b.aar is the one left in the classes
            // directory.
            for (Path aar : s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList())) {
                // Only a trailing ".aar" is cut, so core-1.aar unpacks into a directory named
                // core-1.
                String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
                Path dir = out.resolve(name);
                unzip(Files.newInputStream(aar), dir);
                List<Path> jars = new ArrayList<>();
                if (Files.exists(dir.resolve("classes.jar"))) jars.add(dir.resolve("classes.jar"));
                // classes.jar is unpacked before the libs jars, and the libs jars are taken in
                // listing order without sorting.
                if (Files.isDirectory(dir.resolve("libs"))) try (Stream<Path> l = Files.list(dir.resolve("libs"))) {
                    l.filter(p -> p.toString().endsWith(".jar")).forEach(jars::add);
                }
                for (Path jar : jars) unzip(Files.newInputStream(jar), classes);
                Path res = dir.resolve("res");
                // Every .xml under res is passed on, layouts included; rewrite picks its edits
                // from the name of the parent directory.
                if (Files.isDirectory(res)) try (Stream<Path> w = Files.walk(res)) {
                    for (Path x : w.filter(p -> p.toString().endsWith(".xml")).collect(Collectors.toList())) rewrite(x);
                }
            }
        }
    }

    static void unzip(InputStream in, Path dir) throws IOException {
        try (ZipInputStream z = new ZipInputStream(in)) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String n = e.getName();
                // Directory entries are skipped because parent directories are made on demand.
                // Each jar's manifest and module-info.class are kept out of the merged output.
                if (e.isDirectory() || n.equals("META-INF/MANIFEST.MF") || n.endsWith("module-info.class")) continue;
                Path t = dir.resolve(n).normalize();
                // An entry whose normalized path leaves dir, such as "../x", is skipped rather
                // than written.
                if (!t.startsWith(dir)) continue;
                Files.createDirectories(t.getParent());
                Files.copy(z, t, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    /**
     * aapt 1 reads neither {@code <id name=".."/>} nor a format on an android: attr inside a declare-styleable, and
     * wants {@code @+id/} where a layout names an id before declaring it.
     */
    static void rewrite(Path xml) throws IOException {
        String s = new String(Files.readAllBytes(xml), StandardCharsets.UTF_8);
        // Outside values* directories only id references change: "@id/title" becomes "@+id/title",
        // but only where the reference directly follows a double quote.
        if (!xml.getParent().getFileName().toString().startsWith("values")) {
            String t = s.replace("\"@id/", "\"@+id/");
            if (!t.equals(s)) Files.write(xml, t.getBytes(StandardCharsets.UTF_8));
            return;
        }
        // <id name="foo"/> becomes <item type="id" name="foo"/>. The format attribute is then
        // dropped from any attr named android:..., whichever of the two attribute orders is used,
        // inside a declare-styleable or not.
        String t = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                .replaceAll("<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\"")
                .replaceAll("<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\"");
        // For each listed attribute, style items setting it and styleable references to it are
        // removed, together with the whitespace before them.
        for (String a : NEWER_ATTRS) t = t.replaceAll("\\s*<item name=\"android:" + a + "\"[^>]*>[^<]*</item>", "")
                .replaceAll("\\s*<attr name=\"android:" + a + "\"\\s*/>", "");
        // The file is written only when something changed, so untouched files keep their
        // timestamps.
        if (!t.equals(s)) Files.write(xml, t.getBytes(StandardCharsets.UTF_8));
    }

    /** Framework attributes newer than the API 29 framework-res that aapt links against. */
    static final String[] NEWER_ATTRS = {"lStar"};

    static void aapt(String[] a) throws Exception {
        Path manifest = Paths.get(a[1]), res = Paths.get(a[2]), unpacked = Paths.get(a[3]), gen = Paths.get(a[4]);
        if (Files.exists(gen)) try (Stream<Path> w = Files.walk(gen)) {
            // Reverse order deletes children before their parents, so each directory is already
            // empty when its turn comes and no stale R.java survives.
            w.sorted(Comparator.reverseOrder()).forEach(p -> p.toFile().delete());
        }
        Files.createDirectories(gen);
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-S", res.toString()));
        // Assets are looked for beside the res directory, so src/main/res pairs with
        // src/main/assets.
        Path assets = res.resolveSibling("assets");
        if (Files.isDirectory(assets)) { cmd.add("-A"); cmd.add(assets.toString()); }
        // The TreeSet removes duplicate packages and sorts them, which keeps the --extra-packages
        // argument stable from run to run.
        Set<String> pkgs = new TreeSet<>();
        if (Files.isDirectory(unpacked)) try (Stream<Path> s = Files.list(unpacked)) {
            for (Path d : s.sorted().collect(Collectors.toList())) {
                Path r = d.resolve("res");
                // An empty res directory is not passed to aapt.
                boolean hasRes = Files.isDirectory(r) && r.toFile().list().length > 0;
                if (hasRes) { cmd.add("-S"); cmd.add(r.toString()); }
                Path txt = d.resolve("R.txt");
                boolean hasR = Files.exists(txt) && Files.size(txt) > 0;
                Path m = d.resolve("AndroidManifest.xml");
                // A package is registered only if the AAR has resources or a non-empty R.txt and
                // also has a manifest; the first package="..." in the file is used.
                if ((hasRes || hasR) && Files.exists(m)) {
                    Matcher mm = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(m));
                    if (mm.find()) pkgs.add(mm.group(1));
                }
            }
        }
        // Any arguments after the apk path are added as extra packages too.
        for (int i = 6; i < a.length; i++) pkgs.add(a[i]);
        cmd.addAll(List.of("-I", "/usr/share/android-framework-res/framework-res.apk", "-J", gen.toString(),
                "-F", a[5], "--min-sdk-version", "21", "--target-sdk-version", "35"));
        // Packages are joined with colons, so {androidx.core, androidx.appcompat} becomes
        // "androidx.appcompat:androidx.core".
        if (!pkgs.isEmpty()) { cmd.add("--extra-packages"); cmd.add(String.join(":", pkgs)); }
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        int rc = p.waitFor();
        // A failing aapt stops the build before any R.java is patched.
        if (rc != 0) throw new IllegalStateException("aapt failed: " + rc);
        // The styleables lost their android:lStar entry above; callers still read X_android_lStar: alias it to X_lStar.
        try (Stream<Path> w = Files.walk(gen)) {
            for (Path r : w.filter(f -> f.getFileName().toString().equals("R.java")).collect(Collectors.toList())) {
                String s = Files.readString(r);
                // "public static final int Foo_lStar = 3;" gains " public static final int
                // Foo_android_lStar = Foo_lStar;" on the same line. Non-final declarations match
                // as well.
                for (String n : NEWER_ATTRS) s = s.replaceAll("(public static (?:final )?int (\\w+)_" + n + "\\s*=\\s*\\w+;)",
                        "$1 public static final int $2_android_" + n + " = $2_" + n + ";");
                // Every R.java is rewritten, even when no alias was added.
                Files.writeString(r, s);
            }
        }
    }
}
