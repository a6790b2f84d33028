import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassWriter;
import org.objectweb.asm.commons.ClassRemapper;
import org.objectweb.asm.commons.SimpleRemapper;

/**
 * Rewrites the classes of a library built against the old Android support library so that they
 * name the AndroidX classes instead (what the Android build's Jetifier does), and writes them to a
 * class folder. Usage: java -cp asm.jar:asm-commons.jar tools/Jetify.java classes.jar outDir
 */
public class Jetify {
    private static final Map<String, String> NAMES = Map.of(
            "android/support/v4/app/Fragment", "androidx/fragment/app/Fragment",
            "android/support/v4/app/ActivityCompat", "androidx/core/app/ActivityCompat",
            "android/support/v4/app/ActivityOptionsCompat", "androidx/core/app/ActivityOptionsCompat",
            "android/support/annotation/NonNull", "androidx/annotation/NonNull",
            "android/support/annotation/Nullable", "androidx/annotation/Nullable",
            "android/support/annotation/RequiresApi", "androidx/annotation/RequiresApi");

    public static void main(String[] args) throws Exception {
        SimpleRemapper remapper = new SimpleRemapper(NAMES);
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                if (!entry.getName().endsWith(".class")) {
                    continue;
                }
                ClassWriter writer = new ClassWriter(0);
                new ClassReader(in.readAllBytes()).accept(new ClassRemapper(writer, remapper), 0);
                File out = new File(args[1], entry.getName());
                out.getParentFile().mkdirs();
                try (FileOutputStream stream = new FileOutputStream(out)) {
                    stream.write(writer.toByteArray());
                }
            }
        }
    }
}
