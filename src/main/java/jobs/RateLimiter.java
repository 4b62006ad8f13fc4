/*
 * Keeps a rule and a list of hit timestamps for each limit id, all guarded by one lock. delay
 * first trims hits that have left the window. Once count hits remain, it says how long until the
 * oldest of the last count hits expires.
 */
package jobs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** Counts the runs of each rate limit within its window. */
public final class RateLimiter {
    /** At most count runs within durationMs. */
    public static final class Rule {
        public final int count;
        public final long durationMs;

        public Rule(int count, long durationMs) {
            this.count = count;
            this.durationMs = durationMs;
        }
    }

    public final Object lock = new Object();
    public final Map<String, List<Long>> hits = new HashMap<>();
    public final Map<String, Rule> rules = new HashMap<>();

    public void setLimit(String limitId, int count, long durationMs) {
        synchronized (lock) {
            rules.put(limitId, new Rule(count, durationMs));
            // Replacing a rule keeps the hits already recorded for that id.
            if (!hits.containsKey(limitId)) {
                hits.put(limitId, new ArrayList<>());
            }
        }
    }

    /** Drops the hits older than the rule's window before now. */
    public void trim(List<Long> hits, Rule rule, long now) {
        // A hit exactly durationMs old is dropped. The loop stops at the first hit still inside
        // the window, so it relies on the list being in ascending order.
        while (!hits.isEmpty() && hits.get(0) <= now - rule.durationMs) {
            hits.remove(0);
        }
    }

    /** How long until limitId allows another run; 0 if it allows one now. */
    public long delay(String limitId) {
        synchronized (lock) {
            List<Long> list = hits.get(limitId);
            Rule rule = rules.get(limitId);
            if (list == null || rule == null) {
                return 0L;
            }
            long now = System.currentTimeMillis();
            trim(list, rule, now);
            if (list.size() < rule.count) {
                return 0L;
            }
            // For example, with count 2, a window of 1000 and hits at 400 and 700, at now 900 the
            // wait is 400 + 1000 - 900 = 500 ms.
            return list.get(list.size() - rule.count) + rule.durationMs - now;
        }
    }
}
