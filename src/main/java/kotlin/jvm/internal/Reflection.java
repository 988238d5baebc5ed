/*
 * A static entry point that routes every reflection request to one ReflectionFactory, chosen once
 * when the class loads. That factory is a fuller implementation loaded by class name when present,
 * and the basic factory otherwise.
 */
package kotlin.jvm.internal;

import reflect.KClass;
import reflect.KDeclarationContainer;
import reflect.KMutableProperty0;
import reflect.KProperty1;

public class Reflection {
   private static final ReflectionFactory factory;
   private static final KClass[] EMPTY_K_CLASS_ARRAY;

   static {
      ReflectionFactory reflectionFactory = null;
      // Class.forName plus newInstance needs a public no-argument constructor. A missing class, a
      // failed instantiation, a blocked access, or a class that is not a ReflectionFactory all
      // leave the variable null.
      try {
         reflectionFactory = (ReflectionFactory)Class.forName("kotlin.reflect.jvm.internal.ReflectionFactoryImpl").newInstance();
      } catch (ClassCastException | ClassNotFoundException | InstantiationException | IllegalAccessException e) {
         // full reflection is optional; the basic factory is used instead
      }
      // factory is therefore non-null once static initialization completes.
      factory = reflectionFactory == null ? new ReflectionFactory() : reflectionFactory;
      EMPTY_K_CLASS_ARRAY = new KClass[0];
   }

   public static KClass getOrCreateKotlinClass(Class jClass) {
      return factory.createKotlinClass(jClass);
   }

   public static KDeclarationContainer getOrCreateKotlinPackage(Class jClass) {
      return factory.createKotlinPackage(jClass, "");
   }

   /**
    * mutableProperty0 and property1 are called from computeReflected in the property reference
    * classes.
    */
   public static KMutableProperty0 mutableProperty0(MutablePropertyReference0 p) {
      return factory.mutableProperty0(p);
   }

   public static KProperty1 property1(PropertyReference1 p) {
      return factory.property1(p);
   }

   public static String renderLambdaToString(Lambda lambda) {
      return factory.renderLambdaToString(lambda);
   }

   public static String renderFunctionReferenceToString(FunctionReference fn) {
      return factory.renderFunctionReferenceToString(fn);
   }
}
