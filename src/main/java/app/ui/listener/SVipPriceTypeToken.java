/*
 * Lets Gson read the generic type ArrayList<SVipPriceModel> through this TypeToken subclass. The
 * activity argument is not used.
 */
package app.ui.listener;

import com.google.gson.reflect.TypeToken;
import com.yz.studio.mfpyzs.activity.MyVipActivity;
import com.yz.studio.mfpyzs.bean.SVipPriceModel;

import java.util.ArrayList;

public class SVipPriceTypeToken extends TypeToken<ArrayList<SVipPriceModel>> {

    public SVipPriceTypeToken(MyVipActivity myVipActivity){
    }

}
