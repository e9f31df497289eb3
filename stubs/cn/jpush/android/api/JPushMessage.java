// Stand-in for JPush's JPushMessage (cn.jpush.android.api): the result of an alias or tag operation.
package cn.jpush.android.api;

import java.util.Set;

public class JPushMessage {
    private final String alias;
    private final Set<String> tags;
    private final int sequence;

    public JPushMessage(String alias, Set<String> tags, int sequence) {
        this.alias = alias;
        this.tags = tags;
        this.sequence = sequence;
    }

    public String getAlias() { return alias; }
    public Set<String> getTags() { return tags; }
    public int getSequence() { return sequence; }
    /**
     * Always 0 in this stub; JPush returns the operation's failure code here.
     */
    public int getErrorCode() { return 0; }
}
