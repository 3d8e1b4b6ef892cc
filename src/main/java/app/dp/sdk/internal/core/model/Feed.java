/*
 * Holds only the post's group id, which WebReporter copies into feed_group_id.
 */
package app.dp.sdk.internal.core.model;

/** A post whose comments the sheet shows. */
public class Feed {
    public long groupId;

    public Feed(long groupId) {
        this.groupId = groupId;
    }
}
