package app.product.model

 /**
  * SKUs whose visible is anything but true are dropped; order kept.
  */
 fun List<SkuInfo>.filterEnabled(): List<SkuInfo> = filter  { it.visible == true } // visible が true のSKUのみ
