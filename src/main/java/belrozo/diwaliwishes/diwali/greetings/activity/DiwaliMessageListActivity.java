/*
 * Shows a fixed list of Hindi Diwali greetings in a vertical RecyclerView and acts on the one the
 * user taps. onCreate fills the list, hands it to the adapter and reads the "msglist" intent extra
 * into msglistno. The adapter then calls onSelectedMessage with the tapped row's position, which
 * indexes the same list, so the text passed on is the text shown in that row. When msglistno is 1
 * the message opens EditActivity and an interstitial ad is shown if one is ready; otherwise the
 * message is returned to the caller as the activity result. The ad is loaded when the screen is
 * created and loaded again each time it is dismissed.
 */
package belrozo.diwaliwishes.diwali.greetings.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import belrozo.diwaliwishes.diwali.greetings.R;
import belrozo.diwaliwishes.diwali.greetings.adapter.AdpDiwaliMessageList;

import java.util.ArrayList;

public class DiwaliMessageListActivity extends AppCompatActivity implements View.OnClickListener, AdpDiwaliMessageList.SelectMessage {

    RecyclerView recyclerView_diwali_msg;
    /**
     * Mode chosen by the caller. It stays 0 unless the "msglist" extra is present, and only the
     * value 1 sends the tapped message to EditActivity; 0 or any other number returns it as a
     * result instead.
     */
    int msglistno = 0;
    /**
     * Raw text of the "msglist" extra, kept only so it can be parsed into msglistno.
     */
    String diwali_msglist;
    /**
     * Message texts in display order, where a row's adapter position is its index here. Adding,
     * removing or reordering entries changes which text each position delivers to EditActivity or
     * to the caller.
     */
    ArrayList<String> diwali_wishes_msg = new ArrayList<>();
    /**
     * Stays null until loadFBInterstitialAd runs in onCreate, which is why showFBInterstitial
     * checks it before use.
     */
    private InterstitialAd interstitialAdFB;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_diwali_message_list);

        // Hides the status bar so the list fills the screen; the flag applies to this activity's
        // window only.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        // Starts the ad request before the list is built so it has time to finish before the first
        // tap. Loading is asynchronous, and a failed load is ignored by the listener.
        loadFBInterstitialAd();

        // Entries are appended in the order they appear on screen, so the first one added is
        // position 0.
        diwali_wishes_msg.add("ये दिवाली आपके जीवन\nमें खुशियों की बरसात लाए,\nधन और शौहरत की\nबौछार करे,\nमाँ लक्ष्मी का आशीर्वाद आप पर सदेव बना रहे\nदिवाली की हार्दिक शुभकामनाएं!");

        diwali_wishes_msg.add("पटाखों का शोर, फुलझड़ियो का प्रकाश\nदीपक की रौशनी के बीच, अपनों का प्यार\nमुबारक हो आपको दिवाली का त्यौहार ॥");

        diwali_wishes_msg.add("मैं आशा करता हूँ कि दीवाली के इस सुंदर और पावन पर्व  पर,\nदीवाली के अलौकिक प्रकाश से, आपके दिमाग में कुछ उजाला हो\nऔर आप इंसानों जैसा व्यवहार करना शुरू कर दे ।\n॥ शुभ दीपावली ॥\n\n");

        diwali_wishes_msg.add("खुशियाँ हो Overflow,\nमस्ती कभी भी ना हो Low,\nधन और शोहरत की हो बौछार,\nऐसा हो आपका दीपावली 2019  का त्यौहार !\nदिवाली की राम राम सब को ..");

        diwali_wishes_msg.add("इस दिवाली जलाना हजारों दिये\nखूब करना उजाला खुशी के लिए\nएक कोने में एक दिया जलाना जरुर\nजो जले उम्र भर हमारी दोस्ती के लिए\nहैप्पी दिवाली!");

        diwali_wishes_msg.add("कुमकुम भरे क़दमों से,\nआयें लक्ष्मी जी आपके द्वार,\nसुख-संपत्ति मिले आपको अपार,\nदीपावली की हार्दिक शुभकामनाएं करें हमसे स्वीकार");

        diwali_wishes_msg.add("रोशन हो दीपक और सारा जग जगमगाए,\nलिए साथ सीता मैया, श्री राम जी आयें,\nहर शहर और गाँव लगे अयोध्या हो,\nऔर हर गली द्वार पर हम दीप जलाएं.");

        diwali_wishes_msg.add("पटाखों का शोर, फुलझड़ियो का प्रकाश\nदीपक की रौशनी के बीच, अपनों का प्यार\nमुबारक हो आपको दिवाली का त्यौहार ॥\n\n");

        diwali_wishes_msg.add("ये दिवाली आपके जीवन में खुशियों की बरसात लाए,\nधन और शौहरत की बौछार करे,\nदिवाली की हार्दिक शुभकामनाएं!");

        diwali_wishes_msg.add("दीपक का प्रकाश हर पल आपके जीवन में नई रोशनी लाए,\nबस यही शुभकामना है आपके लिए इस दीपावली में।\nशुभ दीपावली!");

        diwali_wishes_msg.add("दीपावली आए तो रंगी रंगोली, दीप जलाए, धूम धड़ाका,\nछोड़ा पटाखा, जली फुलझड़ियां सबको भाए..\nआप सबको दीपावली\nकी शुभकामनाएं!");


        diwali_wishes_msg.add("श्री राम जी आपके संसार में\nसुख की बरसात करें,\nऔर दुखों का नाश करें\nप्रेम की फुलझड़ी से\nआपका घर आंगन रौशन हो\nआपको दीपावली की\nहार्दिक शुभकामनाएं!");

        diwali_wishes_msg.add("दीपावली है पर्व दीपों का,\nखुशियों और आनंद का,\nउजाला और उल्लास का\nदीपावली की हार्दिक\nशुभकामनाएं!");

        diwali_wishes_msg.add("दीप जलते जगमगाते रहें,\nहम आपको, आप हमें\nयाद आते रहें,\nजब तक जिंदगी है,\nदुआ है हमारी कि,\nआप चाँद की तरह\nजगमगाते रहें,\nदिवाली की ढेरों शुभकामनाएं!");

        diwali_wishes_msg.add("आपके जीवन में सुख,\nशांति और समृिद्ध\nहमेशा बनी रहे\nशुभ दीपावली!");

        diwali_wishes_msg.add("हर खुशी,\nखुशी मांगे आपसे,\nहर ज़िंदगी,\nज़िंदगी मांगे आपसे,\nइतना उजाला हो\nआपके जीवन में,\nकि दिया भी रोशनी मांगे आपसे\nहैप्पी दिवाली!");

        diwali_wishes_msg.add("पेट्रोल हाइक है\nइन्कम टाइट है\nजेब खाली है\nफिर भी आप सबको\nहैप्पी वाली दिवाली है!");

        diwali_wishes_msg.add("यही कामना है कि\nदिवाली आपके जीवन में\nखुशियां लाए,\nशुभ दीपावली!");

        diwali_wishes_msg.add("दीयों की रोशनी,\nपटाखों का धमाल,\nसूरज की किरणें खुशियों की\nबौछार, चांद की\nचांदनी अपनों का प्यार,\nमुबारक हो आपको\nदिवाली का त्यौहार!");

        diwali_wishes_msg.add("दिवाली की लाइट\nकरे सब को डिलाइट\nपकड़ो मस्ती की फ्लाइट और\nधूम मचाओ आॅल नाइट\nहैप्पी दिवाली!");

        diwali_wishes_msg.add("इस दिवाली पर हमारी\nकामना है कि आपका हर\nसपना पूरा हो और आप\nसफलता के उंचे\nमुकाम पर पहुंचे\nदीपावली की शुभकामनाएं\nआपको और आपके अपनों को।");

        diwali_wishes_msg.add("सागर भरी खुशियां,\nआसमान भरा प्यार,\nमिठाई की खुशबू,\nदीपों की बहार,\nमुबारक हो आपको\nदिवाली का त्यौहार\nहैप्पी दिवाली!!");

        diwali_wishes_msg.add("आप सभी को\nदीपावली की हार्दिक\nबधाई और शुभकामनाएं!");



        diwali_wishes_msg.add("दीये से दीये को जला कर दीप माला बनाओ ,\nअपने घर आंगन को रौशनी से जगमगाओ,\nआप और आप के परिवार की दीवाली शुभ और मंगलमय हो ,\n** शुभ दीवाली **");

        diwali_wishes_msg.add("दीप से दीप जले तो हो दीपावली\nउदास चेहरे खिलें तो हो दीपावली\nबाहर की सफाई तो हो चुकी बहुत\nदिल से दिल मिले तो हो दीपावली\n! शुभ दीवाली !");

        diwali_wishes_msg.add("रोशन हो दीपक और सारा जग जगमगाये\nलिए साथ सीता मैय्या को राम जी हैं आये\nहर शहर यु लगे मनो अयोध्या हो\nआओ हर द्वार हर गली हर मोड़ पे हम दीप जलाये\nदिवाली की शुभकामनाएं");

        diwali_wishes_msg.add("दीपावली की शुभ बेला में\nअपने मन का अन्धकार मिटायें\nमिठाइयां खाएं, पटाखे चलाएं\nऔर दीपों के इस त्यौहार को मनाएं\n|| शुभ दिवाली ||");

        diwali_wishes_msg.add("रात को जल्दी से नींद आ गयी,\nसुबह उठे तो दिवाली आ गयी,\nसोचा विश करूँ आप को दिवाली\nदेखा तो आपकी मिस कॉल पहले से ही आ गयी\nHappy Deepavali");

        diwali_wishes_msg.add("होठों पे हंसी दिलो में ख़ुशी\nगम का कभी नाम न  हो\nआपको दुनियाँ की सारी खुशियाँ मिले\nउन खुशियों का कभी साम न हो..!!\n! शुभ दीपावली !");

        diwali_wishes_msg.add("जगमग थाली सजाओ,मंगल दीपो को जलाओ,\nअपने घरों और दिलों मैं आशा की किरण जगाओ,\nखुशियाँ और समृधि से भरा हों आपका जीवन,\nइसी कामना के साथ शुभ दीपावली");

        diwali_wishes_msg.add("धनतेरस’ में आप धनवान हो;\n‘रूपचौदास’ में आप रूपवान हो;\n‘दिवाली’ में आपका जीवन जगमगाता हो; ‘\nभाईदूज’ पर रिश्तों में मिठास हो…\nशुभ दीपावली!");

        diwali_wishes_msg.add("गुल ने गुलशन से गुलफाम भेजा है;\nसितारों ने गगन से सलाम भेजा है;\nमुबारक हो आपको ये दिवाली;\nहमने तहे दिल से यह पैगाम भेजा है!\nशुभ दीपावली!");

        diwali_wishes_msg.add("फूलों की शुरुआत कली से होती है;\nजिंदगी की शुरुआत प्यार से होती है;\nप्यार की शुरुआत अपनों से होती है;\nऔर अपनों की शुरुआत आपसे होती है!\nमंगल्म्यें दिवाली!");

        diwali_wishes_msg.add("आपकी ज़िंदगी में, मिठास हो Cadbury जैसे;\nरौनक हो Asian Paints जैसे; महक हो Axe जैसे;\nताज़गी हो Colgate जैसे; और टेंशन मुक्त रहे Huggies जैसे;\nशुभ दिवाली!");

        diwali_wishes_msg.add("स्वर्ग लोक से माता लक्ष्मी;\nब्रम्ह लोक से, ब्रम्हा जी;\nकैलाश से, शिव जी;\nऔर पृथवी से मेरी तरफ से;\nदीपावली का हार्दिक अभिनंदन!");

        diwali_wishes_msg.add("हर ख़ुशी, ख़ुशी मांगे आपसे;\nहर जिंदगी, जिंदगी मांगे आपसे;\nइतना उजाला हो आपके जीवन में कि;\nदियें भी रोशनी मांगे आपसे।\nहैप्पी दिवाली!");

        diwali_wishes_msg.add("पल पल से बनता है, ‘एहसास’;\nएहसास से बढ़ता है, ‘विश्वास’;\nविश्वास से ही बनते हैं, ‘रिश्ते’;\nऔर रिश्तों से ही बनता है, कोई ‘ख़ास’;\nमुबारक हो आपको ये दिवाली ‘झकास’!\nशुभ दीपावली!");

        diwali_wishes_msg.add("कोयल को आवाज ‘मुबारक’;\nआवाज को सुर ‘मुबारक’;\nसुर को संगीत ‘मुबारक’;\nऔर आपको हमारी तरफ से;\nदिवाली मुबारक!");




        // The list is fully built before the adapter is created, so the adapter sees every message
        // from its first layout.
        recyclerView_diwali_msg = findViewById(R.id.recyclerview_diwali_msg_list);
        recyclerView_diwali_msg.setLayoutManager(new LinearLayoutManager(DiwaliMessageListActivity.this, LinearLayoutManager.VERTICAL, false));
        // The activity is passed twice: once as the context and once as the SelectMessage callback
        // that receives row taps.
        AdpDiwaliMessageList adapter = new AdpDiwaliMessageList(diwali_wishes_msg, DiwaliMessageListActivity.this, this);
        recyclerView_diwali_msg.setAdapter(adapter);

        // Read after the adapter is set up. That order is harmless, because msglistno is only
        // consulted when a row is tapped, after onCreate has returned.
        diwali_msglist = getIntent().getStringExtra("msglist");
        if (diwali_msglist != null) {
            // parseInt throws NumberFormatException for a non-numeric extra, which would stop
            // onCreate here. For example, "1" gives 1 and the edit path, while "0" or no extra at
            // all leaves 0 and the return path.
            msglistno = Integer.parseInt(diwali_msglist);
        }

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onSelectedMessage(int position) {
        // Edit mode: the position and the text travel to EditActivity in a Bundle under the keys
        // "id" and "message".
        if (msglistno == 1) {
            Intent intent = new Intent(DiwaliMessageListActivity.this, EditActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("id", position);
            bundle.putString("message", diwali_wishes_msg.get(position));
            intent.putExtras(bundle);
            startActivity(intent);
            // Called after EditActivity has been started. When no ad has finished loading this
            // does nothing, so the edit screen opens either way.
            showFBInterstitial();
        } else {
            // Return the chosen message to the calling activity
            Intent intent = new Intent();
            // RESULT_OK plus finish ends this screen and hands the text under "message" back; the
            // caller receives it only if it started this activity for a result.
            intent.putExtra("message", diwali_wishes_msg.get(position));
            setResult(RESULT_OK, intent);
            finish();
        }
    }


    private void loadFBInterstitialAd() {
        // The placement id comes from the fb_interstitial2 string resource. The listener below is
        // attached before loadAd so that load and dismissal events reach it.
        interstitialAdFB = new InterstitialAd(this, getResources().getString(R.string.fb_interstitial2));

        interstitialAdFB.setAdListener(new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                Log.e("error", "ad is dismiss");
                // Reloading on dismissal prepares the next ad, so a later edit-mode tap can show
                // another one once this load completes.
                interstitialAdFB.loadAd();
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onAdLoaded(Ad ad) {
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        });
        // First load. Its outcome arrives later through the listener, and isAdLoaded turns true
        // only after it succeeds.
        interstitialAdFB.loadAd();
    }

    private void showFBInterstitial() {
        // show is called only once the SDK reports the ad as loaded. A tap before loading
        // finishes, or after a failed load, simply shows no ad.
        if (interstitialAdFB != null && interstitialAdFB.isAdLoaded()) {
            interstitialAdFB.show();
        }
    }
}
