/*
 * The basic reflection factory. It wraps classes and packages in plain reference objects and hands
 * property references back unchanged, so each reference serves as its own reflected form.
 */
package kotlin.jvm.internal;

import reflect.KClass;
import reflect.KDeclarationContainer;
import reflect.KMutableProperty0;
import reflect.KProperty1;

public class ReflectionFactory {
   public KClass createKotlinClass(Class jClass) {
      return new ClassReference(jClass);
   }

   public KDeclarationContainer createKotlinPackage(Class jClass, String moduleName) {
      return new PackageReference(jClass, moduleName);
   }

   public String renderLambdaToString(Lambda lambda) {
      // Uses the first interface the lambda class implements directly. A parameterized one prints
      // as kotlin.jvm.functions.Function1<java.lang.String, kotlin.Unit> and becomes
      // Function1<java.lang.String, kotlin.Unit>. A non-generic interface prints as "interface
      // ..." and is returned whole, and a class with no interfaces makes the index throw.
      String name = lambda.getClass().getGenericInterfaces()[0].toString();
      return name.startsWith("kotlin.jvm.functions.") ? name.substring("kotlin.jvm.functions.".length()) : name;
   }

   public String renderFunctionReferenceToString(FunctionReference fn) {
      return this.renderLambdaToString(fn);
   }

   public KMutableProperty0 mutableProperty0(MutablePropertyReference0 p) {
      return p;
   }

   public KProperty1 property1(PropertyReference1 p) {
      return p;
   }
}
