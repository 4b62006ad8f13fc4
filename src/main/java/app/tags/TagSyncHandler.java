/*
 * Turns the fields of an argument's r payload into calls on three abstract setters that subclasses
 * supply: one takes a plain set of device tags, and two take maps from group name to tag set. a
 * reports whether any of the three sources is present, and c applies all present sources in a
 * fixed order before returning e_2.m().
 */
package app.tags;

import ba.b_2;

import com.urbanairship.UAirship;

import gb.f_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import ra.c_2;

import t6.e_2;

public abstract class TagSyncHandler extends ra.a_2 {

    @Override
    public boolean a(h8.a_2 arguments) {

        // A true d() rules out work even when a source is present; otherwise any non-null source
        // is enough.
        if (((c_2)arguments.r).d()) {
            return false;
        }

        if (((c_2)arguments.r).c() != null) {
            return true;
        }

        if (((c_2)arguments.r).a() != null) {
            return true;
        }

        return ((c_2)arguments.r).b() != null;
    }

    @Override
    public e_2 c(h8.a_2 arguments) {
        // The three sources are not exclusive, so when more than one is present setDeviceTags can
        // run up to three times in one call, in this order.
        if (((c_2)arguments.r).c() != null) {
            Set<String> tags = new HashSet<>();
            // This source gives a single tag, the string form of c(), so the set passed on always
            // has exactly one entry.
            tags.add(String.valueOf(((c_2)arguments.r).c()));
            setDeviceTags(tags);
        }

        if (((c_2)arguments.r).a() != null) {
            Set<String> tags = new HashSet<>();
            for (f_2 tagJsonItem : ((c_2)arguments.r).a()) {
                if (tagJsonItem.m() != null) {
                    tags.add(tagJsonItem.m());
                }
            }
            // Called even when every item had a null m(), in which case the set passed on is
            // empty.
            setDeviceTags(tags);
        }

        if (((c_2)arguments.r).b() != null) {
            Map<String, Set<String>> channelTagMap = new HashMap<>();
            // The cast to HashMap throws ClassCastException if i() returns another Map type; the
            // named_user block below has the same requirement.
            HashMap<String, f_2> map = (HashMap) ((c_2)arguments.r).b().l("channel").q().i();
            for (Map.Entry<String, f_2> entry : map.entrySet()) {
                String groupName = entry.getKey();
                Set<String> tagSet = new HashSet<>();

                for (f_2 jsonItem : (ArrayList<f_2>) (ArrayList) entry.getValue().p().g()) {
                    tagSet.add(jsonItem.m());
                }

                // A group is kept only when b_2.c(groupName) is false and its set has at least one
                // entry.
                if (!b_2.c(groupName)) {
                    if (!tagSet.isEmpty()) {
                        channelTagMap.put(groupName, tagSet);
                    }
                }
            }
            // The group setters run only with a non-empty map, unlike the plain list source above.
            if (!channelTagMap.isEmpty()) {
                setChannelTags(channelTagMap);
            }

            Map<String, Set<String>> namedUserTagMap = new HashMap<>();
            HashMap<String, f_2> namedUserMap = (HashMap) ((c_2)arguments.r).b().l("named_user").q().i();
            for (Map.Entry<String, f_2> entry : namedUserMap.entrySet()) {
                String groupName = entry.getKey();
                Set<String> tagSet = new HashSet<>();

                for (f_2 jsonItem : (ArrayList<f_2>) (ArrayList) entry.getValue().p().g()) {
                    tagSet.add(jsonItem.m());
                }

                if (!b_2.c(groupName)) {
                    if (!tagSet.isEmpty()) {
                        namedUserTagMap.put(groupName, tagSet);
                    }
                }
            }
            if (!namedUserTagMap.isEmpty()) {
                setNamedUserTags(namedUserTagMap);
            }

            // Unlike the group lists, device items with a null m() are skipped here.
            Set<String> deviceTagSet = new HashSet<>();
            for (f_2 jsonItem : ((c_2)arguments.r).b().l("device").p()) {
                if (jsonItem.m() != null) {
                    deviceTagSet.add(jsonItem.m());
                }

            }
            if (!deviceTagSet.isEmpty()) {
                setDeviceTags(deviceTagSet);
            }
        }

        return e_2.m();
    }

    public abstract void setNamedUserTags(Map<String, Set<String>> namedUserTagMap);

    public abstract void setChannelTags(Map<String, Set<String>> channelTagMap);

    public abstract void setDeviceTags(Set<String> tags);

    /**
     * Not called by a or c; it returns field g of the object that UAirship.j() gives.
     */
    public za.c_2 getTagGroupManager() {
        return UAirship.j().g;
    }
}
