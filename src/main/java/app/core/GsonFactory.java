/*
 * Builds a Gson from fixed settings held in fields, feeding them through a GsonBuilder. create
 * first assembles one ordered factory list: user factories, then hierarchy factories, then date
 * factories when configured. It then registers that list, the instance creators and the reflection
 * filters on a new builder and applies the naming, number, null and escaping settings. prettyPrint
 * is the only non-final field, so it is the one setting a caller can change before calling create.
 */
package app.core;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.InstanceCreator;
import com.google.gson.LongSerializationPolicy;
import com.google.gson.ReflectionAccessFilter;
import com.google.gson.ToNumberPolicy;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Excluder;
import com.google.gson.internal.bind.DefaultDateTypeAdapter;
import com.google.gson.internal.sql.SqlTypesSupport;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.lang.reflect.Type;
import java.util.LinkedList;

public final class GsonFactory {
    public final Excluder excluder = Excluder.DEFAULT;
    public final FieldNamingPolicy fieldNamer = FieldNamingPolicy.IDENTITY;
    public final LongSerializationPolicy longSerializationPolicy = LongSerializationPolicy.DEFAULT;
    /**
     * Raw map; create casts each key to Type and each value to InstanceCreator, so an entry of any
     * other type throws ClassCastException during create.
     */
    public final HashMap instanceCreators = new HashMap<>();
    public final ArrayList<TypeAdapterFactory> typeAdapterFactories = new ArrayList();
    public final ArrayList<TypeAdapterFactory> hierarchyFactories = new ArrayList();
    public final int dateStyle = 2;
    public final int timeStyle = 2;
    public final boolean serializeNulls = true;
    public boolean prettyPrint = false;
    public final boolean escapeHtmlChars = true;
    public final ToNumberPolicy objectToNumber = ToNumberPolicy.DOUBLE;
    public final ToNumberPolicy numberToNumber = ToNumberPolicy.LAZILY_PARSED_NUMBER;
    public final LinkedList<ReflectionAccessFilter> reflectionAccessFilters = new LinkedList();

    public final Gson create() {
        int i = 3;
        ArrayList factories = this.typeAdapterFactories;
        int size = factories.size();
        ArrayList hierarchy = this.hierarchyFactories;
        // The 3 extra slots cover the date factory and the two SQL factories added below; with 2
        // factories and 1 hierarchy factory the capacity is 6.
        ArrayList allFactories = new ArrayList(i + size + hierarchy.size());
        allFactories.addAll(factories);
        // Reversed so the last registered factory comes first. Example: factories [A, B] and
        // hierarchy [H] give allFactories [B, A, H].
        Collections.reverse(allFactories);
        ArrayList reversedHierarchy = new ArrayList(hierarchy);
        Collections.reverse(reversedHierarchy);
        allFactories.addAll(reversedHierarchy);
        boolean sqlSupported = SqlTypesSupport.SUPPORTS_SQL_TYPES;
        DefaultDateTypeAdapter.DateType dateType = DefaultDateTypeAdapter.DateType.DATE;
        int ds = this.dateStyle;
        // Date factories are added only when both dateStyle and timeStyle differ from 2; the two
        // SQL factories also need SUPPORTS_SQL_TYPES and follow the plain date factory.
        if (ds != 2) {
            int ts = this.timeStyle;
            if (ts != 2) {
                TypeAdapterFactory dateFactory = dateType.createAdapterFactory(ds, ts);
                TypeAdapterFactory firstSqlFactory = null;
                TypeAdapterFactory secondSqlFactory = null;
                if (sqlSupported) {
                    firstSqlFactory = SqlTypesSupport.TIMESTAMP_DATE_TYPE.createAdapterFactory(ds, ts);
                    secondSqlFactory = SqlTypesSupport.DATE_DATE_TYPE.createAdapterFactory(ds, ts);
                }
                allFactories.add(dateFactory);
                if (sqlSupported) {
                    allFactories.add(firstSqlFactory);
                    allFactories.add(secondSqlFactory);
                }
            }
        }

        HashMap creators = new HashMap(instanceCreators);

        ArrayList factoriesCopy = new ArrayList(factories);
        ArrayList hierarchyCopy = new ArrayList(hierarchy);
        LinkedList filters = this.reflectionAccessFilters;
        ArrayList filterList = new ArrayList(filters);
        // Gson's full constructor is not public, so the same settings go through GsonBuilder. The
        // builder reverses its factory list once more when it creates the Gson, so allFactories is
        // registered back to front and keeps its lookup order. The date styles stay at the builder's
        // default, because the date and SQL factories are already part of allFactories.
        GsonBuilder builder = new GsonBuilder();
        // Continuing the example, H, A and B are registered in that order, and the builder's
        // reversal restores [B, A, H]. Everything goes in as plain factories, so the builder's own
        // hierarchy list stays empty.
        for (int k = allFactories.size() - 1; k >= 0; k--) {
            builder.registerTypeAdapterFactory((TypeAdapterFactory) allFactories.get(k));
        }
        for (Object entry : creators.entrySet()) {
            Map.Entry creator = (Map.Entry) entry;
            builder.registerTypeAdapter((Type) creator.getKey(), (InstanceCreator) creator.getValue());
        }
        // The builder puts each access filter first, so they are added last to first.
        for (int k = filterList.size() - 1; k >= 0; k--) {
            // With filters [F1, F2], F2 is added first and then F1, leaving the builder with [F1,
            // F2], the same order as the field.
            builder.addReflectionAccessFilter((ReflectionAccessFilter) filterList.get(k));
        }
        builder.setFieldNamingPolicy(this.fieldNamer);
        builder.setLongSerializationPolicy(this.longSerializationPolicy);
        builder.setObjectToNumberStrategy(this.objectToNumber);
        builder.setNumberToNumberStrategy(this.numberToNumber);
        // serializeNulls is final and true, so null fields are always written; HTML escaping is
        // turned off only when escapeHtmlChars is false.
        if (this.serializeNulls) {
            builder.serializeNulls();
        }
        if (this.prettyPrint) {
            builder.setPrettyPrinting();
        }
        if (!this.escapeHtmlChars) {
            builder.disableHtmlEscaping();
        }
        return builder.create();
    }
}
