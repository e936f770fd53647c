/*
 * Holds a reward event's integer type, set once at construction and read back through its getter.
 */
package org.renbevo.lite;

import com.globalad.lib.bean.a_2;

public class EventReward extends a_2 {

    public static final int REWARD_LOAD = 1;
    public static final int REWARD_GIVE = 2;
    public static final int REWARD_CANCEL = 3;

    /**
     * Any int is accepted; nothing checks it against the constants above.
     */
    private int eventType;

    public EventReward(int eventType) {
        this.eventType = eventType;
    }

    public int getEventType() {
        return eventType;
    }
}
