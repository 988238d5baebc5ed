/*
 * Runtime cast helpers: checked conversion to a mutable list or to a function of a given arity,
 * plus a shared way to raise ClassCastException. asMutableList and
 * beforeCheckcastToFunctionOfArity test first and call throwCastException when the test fails.
 * throwCastException builds the message, and every failure passes through sanitizeStackTrace
 * before it is thrown.
 */
package kotlin.jvm.internal;

import java.util.List;

import functions.Function0;
import functions.Function1;
import functions.Function10;
import functions.Function11;
import functions.Function12;
import functions.Function13;
import functions.Function14;
import functions.Function15;
import functions.Function16;
import functions.Function17;
import functions.Function18;
import functions.Function19;
import functions.Function2;
import functions.Function20;
import functions.Function21;
import functions.Function22;
import functions.Function3;
import functions.Function4;
import functions.Function5;
import functions.Function6;
import functions.Function7;
import functions.Function8;
import functions.Function9;
import kotlin.Function;
import markers.KMappedMarker;
import markers.KMutableList;

public class TypeIntrinsics {
   public static List asMutableList(Object obj) {
      // An object carrying KMappedMarker but not KMutableList is refused even if it implements
      // java.util.List. null fails both instanceof tests and returns null.
      if (obj instanceof KMappedMarker && !(obj instanceof KMutableList)) {
         throwCastException(obj, "kotlin.collections.MutableList");
      }

      return castToList(obj);
   }

   public static Object beforeCheckcastToFunctionOfArity(Object obj, int arity) {
      // null passes through unchanged. A Function2 checked for arity 1 fails with "<its class
      // name> cannot be cast to kotlin.jvm.functions.Function1".
      if (obj != null && !isFunctionOfArity(obj, arity)) {
         throwCastException(obj, "kotlin.jvm.functions.Function" + arity);
      }

      return obj;
   }

   public static List castToList(Object obj) {
      try {
         // A null obj casts to null without an error.
         return (List)obj;
      } catch (ClassCastException e) {
         // throwCce always throws, and the outer throw only tells the compiler this branch ends.
         throw throwCce(e);
      }
   }

   public static int getFunctionArity(Object obj) {
      // Lambda is tested first because it reports its own arity. The interfaces are then tried
      // from 0 upward, so an object implementing both Function1 and Function3 reports 1. -1 means
      // none matched.
      if (obj instanceof Lambda) {
         return ((Lambda)obj).getArity();
      } else if (obj instanceof Function0) {
         return 0;
      } else if (obj instanceof Function1) {
         return 1;
      } else if (obj instanceof Function2) {
         return 2;
      } else if (obj instanceof Function3) {
         return 3;
      } else if (obj instanceof Function4) {
         return 4;
      } else if (obj instanceof Function5) {
         return 5;
      } else if (obj instanceof Function6) {
         return 6;
      } else if (obj instanceof Function7) {
         return 7;
      } else if (obj instanceof Function8) {
         return 8;
      } else if (obj instanceof Function9) {
         return 9;
      } else if (obj instanceof Function10) {
         return 10;
      } else if (obj instanceof Function11) {
         return 11;
      } else if (obj instanceof Function12) {
         return 12;
      } else if (obj instanceof Function13) {
         return 13;
      } else if (obj instanceof Function14) {
         return 14;
      } else if (obj instanceof Function15) {
         return 15;
      } else if (obj instanceof Function16) {
         return 16;
      } else if (obj instanceof Function17) {
         return 17;
      } else if (obj instanceof Function18) {
         return 18;
      } else if (obj instanceof Function19) {
         return 19;
      } else if (obj instanceof Function20) {
         return 20;
      } else if (obj instanceof Function21) {
         return 21;
      } else {
         return obj instanceof Function22 ? 22 : -1;
      }
   }

   public static boolean isFunctionOfArity(Object obj, int arity) {
      // The Function test runs first, so non-functions return false without computing an arity.
      return obj instanceof Function && getFunctionArity(obj) == arity;
   }

   private static <T extends Throwable> T sanitizeStackTrace(T throwable) {
      return Intrinsics.sanitizeStackTrace(throwable, TypeIntrinsics.class.getName());
   }

   public static ClassCastException throwCce(ClassCastException e) {
      // It is declared to return ClassCastException but always throws, which lets callers write
      // throw throwCce(e).
      throw sanitizeStackTrace(e);
   }

   public static void throwCastException(Object obj, String className) {
      String objNull;
      // A String checked against the mutable list type gives "java.lang.String cannot be cast to
      // kotlin.collections.MutableList", and null gives "null cannot be cast to ...".
      if (obj == null) {
         objNull = "null";
      } else {
         Class objClass = obj.getClass();
         objNull = objClass.getName();
      }

      throwCce(objNull + " cannot be cast to " + className);
   }

   public static void throwCce(String message) {
      // Wraps the message in a new ClassCastException and sends it down the same sanitizing path.
      throw throwCce(new ClassCastException(message));
   }
}
