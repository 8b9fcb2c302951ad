package unnamed;

import java.util.Vector;

/** Holds the name, namespace, type and value of a single property. */

public class PropertyInfo {
    /**
     * Defines the Object Class.
     */
    public static final Class OBJECT_CLASS = new Object ().getClass ();

    /**
     * Defines the String Class.
     */
    public static final Class STRING_CLASS = "".getClass ();

    /**
     * Defines the Integer Class.
     */
    public static final Class INTEGER_CLASS = new Integer (0).getClass ();

    /**
     * Defines the Long Class.
     */
    public static final Class LONG_CLASS = new Long (0).getClass ();

    /**
     * Defines the Boolean Class.
     */
    public static final Class BOOLEAN_CLASS = new Boolean (true).getClass ();

    /**
     * Defines the Vector Class.
     */
    public static final Class VECTOR_CLASS = new Vector ().getClass ();


    /**
     * A single instance shared by everyone who uses DEFAULT. Its fields are public, so a change
     * made through it is seen by every user.
     */
    public static final PropertyInfo DEFAULT = new PropertyInfo ();

    /**
     * Name of the Property
     */
    public String name;


    /**
     * Namespace of the Property
     */
    public String namespace;


    protected Object value;

    public String getName () {
        return name;
    }

    /**
     * The type is stored as a plain Object, so it need not be a Class. Its default is
     * OBJECT_CLASS.
     */
    public void setType (Object type) {
        this.type = type;
    }

    /**
     * Sets the name of this property
     *
     * @param name Name of the property
     */
    public void setName (String name) {
        this.name = name;
    }

    public String getNamespace () {
        return namespace;
    }

    /**
     * Sets the value of the property
     *
     * @param value Value of the property
     */
    public void setValue (Object value) {
        this.value = value;
    }

    /**
     * Sets the namespace of the property
     *
     * @param namespace Namespace of the property
     */
    public void setNamespace (String namespace) {
        this.namespace = namespace;
    }

    /**
     * Returns Value of the Property
     *
     * @return Value of the property
     */
    public Object getValue () {
        return value;
    }

    /**
     * Gives "name : value", for example "id : 5". A null value prints as "id : (not set)".
     */
    public String toString () {
        StringBuffer buf = new StringBuffer ();
        buf.append (name);
        buf.append (" : ");

        if (value != null)
            buf.append (value);
        else
            buf.append ("(not set)");

        return buf.toString ();
    }

    public PropertyInfo parent;

    public boolean multiRef;

    public int flags;

    /**
     * Type of the property, OBJECT_CLASS unless set otherwise.
     */

    public Object type = OBJECT_CLASS;

}
