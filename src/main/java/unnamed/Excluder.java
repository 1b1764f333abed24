package unnamed;

import java.lang.reflect.Modifier;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import com.google.gson.reflect.TypeToken;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;

public final class Excluder implements TypeAdapterFactory, Cloneable
{
    public static final Excluder INSTANCE = new Excluder();
    public final List serializationStrategies = Collections.EMPTY_LIST;
    public final List deserializationStrategies;

    public Excluder()
    {
        this.deserializationStrategies = serializationStrategies;
    }

    public final boolean isExcluded(Class clazz, boolean serialize)
    {
        if (!serialize && !Enum.class.isAssignableFrom(clazz))
        {
            // Reading the helper makes sure it is initialized.
            RecordHelper recordHelper = ReflectionHelper.a;
            if (!Modifier.isStatic(clazz.getModifiers()) && (clazz.isAnonymousClass() || clazz.isLocalClass()))
            {
                return true;
            }
        }
        Iterator it = (serialize ? this.serializationStrategies : deserializationStrategies).iterator();
        if (it.hasNext())
        {
            throw HashCombiner.strategyError(it);
        }
        return false;
    }

    public final Object clone()
    {
        try {
            return (Excluder)super.clone();
        }
        catch (CloneNotSupportedException e)
        {
            Errors2.throwAssertion(e);
            return null;
        }
    }

    public final TypeAdapter create(Gson serializer, TypeToken typeToken)
    {
        Class rawType = typeToken.getRawType();
        boolean excludedSerialize = isExcluded(rawType, true);
        boolean excludedDeserialize = isExcluded(rawType, false);
        if (!excludedSerialize && !excludedDeserialize)
        {
            return null;
        }
        return new ExcludedTypeAdapter(this, excludedDeserialize, excludedSerialize, serializer, typeToken);
    }
}
