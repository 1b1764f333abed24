/*
 * Splits a file path into a root prefix and its name components, using the platform's separator
 * character. getRootLength decides where the root ends, and splitPath cuts the path there and
 * splits the rest.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

public class FilePaths {
    public FilePaths() {
    }

    /**
     * Examples with '/' as separator: "/a/b" gives 1; "a/b" gives 0; "//srv/share/x" finds '/' at
     * 5 and 11 and gives 12. With '\\' as separator: "C:\\x" gives 3, and "C:" with no separator
     * gives 2.
     */
    public static final int getRootLength(String str) {
        char c;
        c = File.separatorChar;
        int G = StringsKt.indexOf(str, c, 0, false);
        if (G != 0) {
            return (G <= 0 || str.charAt(G - 1) != ':') ? (G != -1 || !str.endsWith(":")) ? 0 : str.length() : G + 1;
        }
        if (str.length() > 1 && str.charAt(1) == c) {
            int G2 = StringsKt.indexOf(str, c, 2, false);
            if (G2 >= 0) {
                int G3 = StringsKt.indexOf(str, c, G2 + 1, false);
                return G3 >= 0 ? G3 + 1 : str.length();
            }
        }
        return 1;
    }

    public static final FilePathComponents splitPath(File file) {
        String path = file.getPath();
        path.getClass();
        int rootLength = FilePaths.getRootLength(path);
        String substring = path.substring(0, rootLength);
        String substring2 = path.substring(rootLength);
        List arrayList;
        // An empty remainder, as for "/", gives the root alone and no components.
        if (substring2.length() == 0) {
            arrayList = kotlin.collections.CollectionsKt.emptyList();
        } else {
            // Empty pieces are kept, so "a//b" yields the components "a", "" and "b".
            Iterable Q = StringsKt.split(substring2, new char[]{File.separatorChar}, false, 0);
            arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(Q, 10));
            Iterator it = Q.iterator();
            while (it.hasNext()) {
                arrayList.add(new File((String) it.next()));
            }
        }
        return new FilePathComponents(new File(substring), arrayList);
    }

    public FilePaths(int i) {
    }
}
