/*
 * Passes its byte array to the i.bc constructor and overrides b() to return what i.a_2.a gives
 * back.
 */
package com.google.android.gms.common;

final class gr extends i.bc {
   gr(byte[] bytes) {
      super(bytes);
   }

   @Override
   protected byte[] b() {
      return i.a_2.a("");
   }
}
