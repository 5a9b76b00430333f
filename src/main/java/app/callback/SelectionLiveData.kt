/*
 * LiveData of a string-to-Boolean selection map that starts empty and is changed in place.
 */
package app.callback

import androidx.lifecycle.LiveData

class SelectionLiveData : LiveData<HashMap<String, Boolean>>() {
    init {
        value = HashMap()
    }
    fun select(str:String){
        value?.put(str,true)
        // Reassigning the same map is what notifies observers; the in-place put alone does not.
        value = value
    }
    fun selectAll(map:HashMap<String,Boolean>){
        value?.putAll(map)
        value = value
    }
    fun deselect(str:String){
        value?.put(str,false)
        value = value
    }
}
