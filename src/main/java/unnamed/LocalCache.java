/*
 * Keeps a newest-first list of AdBidInfo records in an MMKV store as one JSON string under a
 * single key. addItem hands the work to a background executor, which loads the stored array,
 * inserts the new record at index 0 and writes the whole array back. The singleton is created on
 * first use through the nested holder class.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.List;

public class LocalCache {
    private static final String CACHE_FILE_NAME = StringDecoder.decode(new byte[0], new byte[0]);
    private static final String CACHE_KEY = StringDecoder.decode(new byte[0], new byte[0]);

    private static void prependItem(AdBidInfo adBidInfo) {
        List<AdBidInfo> loadList = loadList();
        // A null load becomes a fresh list, so the first item saved produces a one-element JSON
        // array.
        List<AdBidInfo> arrayList = loadList == null ? new ArrayList<>() : loadList;
        arrayList.add(0, adBidInfo);
        saveList(arrayList);
    }

    private static void saveList(List<AdBidInfo> list) {
        MMKV mmkv = StorageProvider.getInstance().getMmkv(CACHE_FILE_NAME);
        if (mmkv == null) {
            return;
        }
        mmkv.encode(CACHE_KEY, JSON.toJSONString(list));
    }

    private static List<AdBidInfo> loadList() {
        List<AdBidInfo> parseArray;
        MMKV mmkv = StorageProvider.getInstance().getMmkv(CACHE_FILE_NAME);
        if (mmkv != null) {
            try {
                String decodeString = mmkv.decodeString(CACHE_KEY, "");
                // An absent key decodes to the empty default, and fastjson parse errors are caught
                // below, so both end as null.
                if (!TextUtils.isEmpty(decodeString) && (parseArray = JSON.parseArray(decodeString, AdBidInfo.class)) != null) {
                    return parseArray;
                }
            } catch (Exception e) {
                // unreadable cache content is treated as empty
            }
        }
        return null;
    }

    public static LocalCache getInstance() {
        return Holder.getInstance();
    }

    public void addItem(AdBidInfo adBidInfo) {
        BackgroundExecutor3.getInstance().execute(() -> prependItem(adBidInfo));
    }

    private LocalCache() {
        // The store returned for this name is not kept; only the provider call happens.
        StorageProvider.getInstance().getMmkv(StringDecoder.decode(new byte[0], new byte[0]));
    }

    public static class Holder {
        private static final LocalCache INSTANCE = new LocalCache();

        private Holder() {
        }

        public static LocalCache getInstance() {
            return INSTANCE;
        }
    }
}
