/*
 * Two public fields with no behaviour; either stays null until set.
 */
package draw.comment.ui;

/** The comment page that a sheet shows. */
public class CommentPageInfo {
    public String pageKey;
    public String groupId;
}
