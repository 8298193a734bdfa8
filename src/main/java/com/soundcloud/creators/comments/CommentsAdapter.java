/*
 * Lets a recycler list show comments, with each row drawn by the given CommentsCellRenderer.
 */
package com.soundcloud.creators.comments;

import com.soundcloud.android.presentation.RecyclerItemAdapter;

class CommentsAdapter extends RecyclerItemAdapter<Comment> {

    CommentsAdapter(CommentsCellRenderer cellRenderer) {
        super(cellRenderer);
    }
}
