// Stand-in for the commons library's MyMaterialSwitch (the library is not in the tree).
package org.priroto.commons.views;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.switchmaterial.SwitchMaterial;

/** The switch of the settings rows; the row holder toggles it. */
public class MyMaterialSwitch extends SwitchMaterial {

    public MyMaterialSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
