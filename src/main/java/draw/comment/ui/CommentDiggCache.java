/*
 * One eagerly built instance holds a concurrent map from group id to the ids of digged comments;
 * every caller of getInstance reads and writes that same map.
 */
package draw.comment.ui;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The ids of the comments that the user digged, by the post's group id. */
public class CommentDiggCache {
    private static final CommentDiggCache INSTANCE = new CommentDiggCache();

    public final Map<String, List<String>> diggMap = new ConcurrentHashMap<>();

    public static CommentDiggCache getInstance() {
        return INSTANCE;
    }
}
