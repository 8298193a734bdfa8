/*
 * Passes its byte array to the i.bc constructor and overrides b() to return what i.a_2.a gives
 * back.
 */
package com.google.android.gms.common;

final class gq extends i.bc {
   gq(byte[] bytes) {
      super(bytes);
   }

   @Override
   protected byte[] b() {
      return i.a_2.a("");
   }
}
