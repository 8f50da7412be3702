// Build tool: rewrites old support-library AARs (android.support.*) to AndroidX with Jetifier. Args: in.aar out.aar ...
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import java.io.File;
import java.util.HashSet;
import java.util.Set;

public class Jetify {
    public static void main(String[] args) {
        Set<FileMapping> files = new HashSet<>();
        // Arguments are read as input and output pairs. With five arguments, (0,1) and (2,3)
        // become mappings and the fifth is ignored, because the loop needs i + 1 to be a valid
        // index.
        for (int i = 0; i + 1 < args.length; i += 2) files.add(new FileMapping(new File(args[i]), new File(args[i + 1])));
        // Every mapping goes through one processor built from Jetifier's default configuration, in
        // a single transform call.
        Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, true, false, null)
                .transform2(files, true, false);
    }
}
