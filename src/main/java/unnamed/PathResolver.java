/*
 * Converts a stored state record and its resource records into a StateDomainEntity, turning stored
 * paths into absolute paths under the base directory str. As a three-argument function, kind 0
 * (noop) returns null, and any other kind (resolver) casts its arguments to StateEntity, List and
 * String and calls resolve.
 */
package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;

public final class PathResolver implements Function3 {
    public static final PathResolver noop = new PathResolver(0);
    public static final PathResolver resolver = new PathResolver(1);
    public final int kind;

    public PathResolver(int i) {
        this.kind = i;
    }

    public static StateDomainEntity resolve(StateEntity rawSpec, List<ResourceEntity> list, String str) {
        // Calling getClass throws a NullPointerException at once if any argument is null.
        rawSpec.getClass();
        list.getClass();
        str.getClass();
        String id = rawSpec.getId();
        String label = rawSpec.getCloudId();
        // Paths are resolved against str with File, so a base of /data and a path of a/b give
        // /data/a/b.
        String absolutePath = new File(str, rawSpec.getPath()).getAbsolutePath();
        absolutePath.getClass();
        ArrayList resolvedFiles = new ArrayList(CollectionUtils.sizeOrDefault(list, 10));
        for (ResourceEntity resourceEntity : list) {
            resourceEntity.getClass();
            String entityId = resourceEntity.getId();
            String entityLabel = resourceEntity.getName();
            String relativePath = resourceEntity.getPath();
            // A resource without a path keeps a null path instead of resolving to the base
            // directory.
            String entityPath = relativePath != null ? new File(str, relativePath).getAbsolutePath() : null;
            String type = resourceEntity.getCloudId();
            resolvedFiles.add(new ResolvedFile(entityId, entityLabel, entityPath, type));
        }
        Integer primaryNumber = rawSpec.getWidth();
        Integer secondaryNumber = rawSpec.getHeight();
        return new StateDomainEntity(id, label, absolutePath, resolvedFiles, primaryNumber, secondaryNumber);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                return null;
            default:
                return resolve((StateEntity) obj, (List) obj2, (String) obj3);
        }
    }
}
