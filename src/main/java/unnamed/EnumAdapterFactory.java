/*
 * Adapter factory that returns a cg2 for enum types and null for every other type.
 */
package unnamed;

public class EnumAdapterFactory implements ba8 {
    
    public EnumAdapterFactory(){
        super();
    }
    
    @Override
    public final aa8 a(hf3 gson, kb8 token){
        Class klass2;
        Class klass1 = token.a;
        if(Enum.class.isAssignableFrom(klass1)&&klass1!=Enum.class){
            // An enum constant with its own body has an anonymous class whose isEnum is false, so
            // its superclass, the enum itself, is used instead.
            if(klass1.isEnum())
                klass2 = klass1;
            else
                klass2 = klass1.getSuperclass();
            return new cg2(klass2);
        }
        return null;
    }
}
