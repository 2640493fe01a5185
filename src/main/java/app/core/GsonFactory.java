/*
 * Builds a Gson instance from fixed settings plus the registered adapter factories. create merges
 * the user factories and the hierarchy factories, each list reversed, and adds date and SQL date
 * factories when both style values differ from 2. It passes copies of the creator map, the factory
 * lists and the access filters, so lists built inside create are not shared with this factory.
 */
package app.core;

import com.google.gson.Gson;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedList;

public final class GsonFactory {
    public final Excluder excluder = Excluder.N;
    public final FieldNamer.Default fieldNamer = FieldNamer.DEFAULT;
    public final ReflectionFilter.Default reflectionFilter = ReflectionFilter.DEFAULT;
    public final HashMap instanceCreators = new HashMap<>();
    public final ArrayList<AdapterFactory> typeAdapterFactories = new ArrayList();
    public final ArrayList<AdapterFactory> hierarchyFactories = new ArrayList();
    public final int dateStyle = 2;
    public final int timeStyle = 2;
    public final boolean serializeNulls = true;
    /**
     * prettyPrint is the only non-final setting, so it is the only option that can change between
     * create calls.
     */
    public boolean prettyPrint = false;
    public final boolean escapeHtmlChars = true;
    public final NumberStrategy.ObjectDefault objectToNumber = NumberStrategy.OBJECT_DEFAULT;
    public final NumberStrategy.NumberDefault numberToNumber = NumberStrategy.NUMBER_DEFAULT;
    public final LinkedList<AccessFilter> reflectionAccessFilters = new LinkedList();

    public final Gson create() {
        // Spare capacity for the date factory and the two SQL date factories that may be appended.
        int i = 3;
        ArrayList factories = this.typeAdapterFactories;
        int size = factories.size();
        ArrayList hierarchy = this.hierarchyFactories;
        ArrayList allFactories = new ArrayList(i + size + hierarchy.size());
        allFactories.addAll(factories);
        // After reversing, the last factory added comes first. With factories [A, B] and hierarchy
        // [H1, H2], the list becomes [B, A, H2, H1].
        Collections.reverse(allFactories);
        ArrayList reversedHierarchy = new ArrayList(hierarchy);
        Collections.reverse(reversedHierarchy);
        allFactories.addAll(reversedHierarchy);
        boolean sqlSupported = com.google.gson.internal.sql.a.a;
        DefaultDateTypeAdapter.a dateType = ((DefaultDateTypeAdapter.a) null).b;
        int ds = this.dateStyle;
        // Date factories are added only when dateStyle and timeStyle both differ from 2. If either
        // one is 2, no date adapters are appended.
        if (ds != 2) {
            int ts = this.timeStyle;
            if (ts != 2) {
                AdapterFactory dateFactory = dateType.a(ds, ts);
                AdapterFactory firstSqlFactory = null;
                AdapterFactory secondSqlFactory = null;
                // The two SQL date factories are created and appended only when the SQL support
                // flag is set, and they always follow the plain date factory.
                if (sqlSupported) {
                    firstSqlFactory = com.google.gson.internal.sql.a.c.a(ds, ts);
                    secondSqlFactory = com.google.gson.internal.sql.a.b.a(ds, ts);
                }
                allFactories.add(dateFactory);
                if (sqlSupported) {
                    allFactories.add(firstSqlFactory);
                    allFactories.add(secondSqlFactory);
                }
            }
        }

        // A new map, so the Gson instance does not share the creator map held by this factory.
        HashMap creators = new HashMap(instanceCreators);

        ArrayList factoriesCopy = new ArrayList(factories);
        ArrayList hierarchyCopy = new ArrayList(hierarchy);
        LinkedList filters = this.reflectionAccessFilters;
        ArrayList filterList = new ArrayList(filters);
        // Gson receives the registered lists unchanged (factoriesCopy, hierarchyCopy) and also the
        // merged, reordered list in allFactories.
        return new Gson(this.excluder, this.reflectionFilter,
                creators, this.serializeNulls, this.prettyPrint, this.escapeHtmlChars, this.fieldNamer, factoriesCopy,
                hierarchyCopy, allFactories, this.objectToNumber, this.numberToNumber, filterList);
    }
}
