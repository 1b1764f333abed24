package unnamed;

import java.util.Map;

public final class MapNode implements Map.Entry
{
    public MapNode next;
    public final Object key;
    public MapNode prev;
    public final Object value;

    public MapNode(Object key, Object value)
    {
        this.key = key;
        this.value = value;
    }

    public final boolean equals(Object o)
    {
        if (o != this)
        {
            if ((o instanceof MapNode))
            {
                MapNode entry = (MapNode)o;
                if (this.key.equals(entry.key) && this.value.equals(entry.value))
                {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final Object getKey()
    {
        return this.key;
    }

    public final Object getValue()
    {
        return this.value;
    }

    public final int hashCode()
    {
        int hashCode = this.key.hashCode();
        return this.value.hashCode() ^ hashCode;
    }

    public final Object setValue(Object value)
    {
        throw new UnsupportedOperationException("An entry modification is not supported");
    }

    public final String toString()
    {
        return this.key + "=" + this.value;
    }
}
