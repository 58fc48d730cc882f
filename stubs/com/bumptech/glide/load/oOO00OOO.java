// Stand-in for a Glide type that ImageOptions holds under this name and that the served Glide
// lacks: an empty type, nothing more.
package com.bumptech.glide.load;

public interface oOO00OOO {
}
