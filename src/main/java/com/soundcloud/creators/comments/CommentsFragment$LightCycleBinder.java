/*
 * Attaches the fragment's comments presenter to the fragment's lifecycle through bind.
 */
package com.soundcloud.creators.comments;

public final class CommentsFragment$LightCycleBinder {

   public static void bind(CommentsFragment target){
      target.bind(target.commentsPresenter);
   }


  }
