/*
 * Shows a list of purchasable items in a RecyclerView and, when one is tapped, builds and launches
 * the purchase for it by working directly with the billing library's client. onCreateView inflates
 * the binding, onViewCreated wires it up, and onDestroyView clears it, so binding is only non-null
 * between those callbacks. The click handler turns the item into SkuDetails and validates it. It
 * then fills a parameter object, runs the client's capability checks, builds a request Bundle and
 * waits up to 5000 ms for the client's result. That result either starts ProxyBillingActivity with
 * the returned BUY_INTENT or is reported as an error code. Two view-model LiveData streams, tied
 * to the view lifecycle, feed the adapter's list and the list's scroll position.
 */
package renlalin.memo.ui.main.donut

import adapter.SkuAdapter
import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import billing.BillingRepository
import com.android.billingclient.api.BillingClientImpl
import com.android.billingclient.api.ProxyBillingActivity
import com.android.billingclient.api.SkuDetails
import com.android.billingclient.api.f_2
import databinding.FragDonutBinding
import m2.c_2
import m2.d_2
import m2.h_2
import m2.m_2
import m2.q_2
import model.AugmentedSkuDetails
import org.json.JSONException
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import viewmodel.DonutViewModel
import renlalin.memo.R
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.Future
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * Holds no purchase state of its own: the SKU list and scroll requests come from the view model,
 * and each purchase attempt runs synchronously inside one click.
 */
class DonutFragment : Fragment() {

    /**
     * Resolved lazily through Koin the first time it is read, so the click handler and the
     * observers share one view model instance.
     */
    private val viewModel: DonutViewModel by viewModel()
    /**
     * Non-null only while the view exists; code that can run after onDestroyView reads it with ?.
     * instead of !!.
     */
    private var binding: FragDonutBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragDonutBinding.inflate(inflater, container, false)
        // The !! cannot fail here because binding was assigned on the line above.
        return binding!!.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be released while the fragment
        // instance itself stays alive.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        md.a_2.a.a("onViewCreated")

        // The whole setup runs inside the binding's scope, so tvSecond and inappInventory resolve
        // to views of the freshly inflated layout.
        binding!!.apply {

            tvSecond.text = requireContext().getString(R.string.tv_donut)

            val skuAdapter = object : SkuAdapter() {
                // Runs once per tap on the calling thread and blocks it for up to 5000 ms while
                // waiting on the client's future; every outcome either starts an activity or
                // reports a code through the client's listener.
                override fun onSkuClicked(skuDetails: AugmentedSkuDetails) {
                    // Needs the fragment to be attached: the cast throws when activity is null.
                    val activity = this@DonutFragment.activity as Activity
                    val repo = viewModel.repository
                    // Rebuilds the library's SkuDetails from the JSON string kept in the adapter
                    // item, so the fields read below come from that JSON.
                    val details = SkuDetails(skuDetails.json)

                    val sku = details.sku
                    md.a_2.a.a("getOldSku ${BillingRepository.ProductIds.subscriptionSkus} , cont? ${BillingRepository.ProductIds.subscriptionSkus.contains(sku)} ")
                    // For example, clicking a SKU listed in subscriptionSkus while supporterStatus
                    // holds a value gives oldSku "memo_sub_on_3_month". Any other click gives "",
                    // which later leaves the skusToReplace key out of the bundle.
                    val oldSku = if (BillingRepository.ProductIds.subscriptionSkus.contains(sku) && repo.supporterStatus.value != null)
                        "memo_sub_on_3_month"
                    else
                        ""

                    val list = ArrayList<SkuDetails>().apply {
                        add(details)
                    }

                    // Validate the SKUs before building the flow parameters
                    if (list.isEmpty()) {
                        throw IllegalArgumentException("SkuDetails must be provided.")
                    }
                    // Each entry is checked for null by index before its type or c() value is read
                    // below.
                    for (i in 0 until list.size) {
                        if (list[i] == null) {
                            throw IllegalArgumentException("SKU cannot be null.")
                        }
                    }
                    // Type mixing is allowed only when one side of a comparison is
                    // "play_pass_subs"; for example, a "subs" entry next to an "inapp" entry
                    // throws.
                    if (list.size > 1) {
                        val first = list[0]
                        val firstType = first.type
                        for (i in 0 until list.size) {
                            val other = list[i]
                            if (firstType != "play_pass_subs" && other.type != "play_pass_subs"
                                && firstType != other.type
                            ) {
                                throw IllegalArgumentException("SKUs should have the same type.")
                            }
                        }
                        // The same play_pass_subs exemption applies when the c() value of each
                        // entry is compared with the first entry's.
                        val firstPackageName = first.c()
                        for (i in 0 until list.size) {
                            val other = list[i]
                            if (firstType != "play_pass_subs" && other.type != "play_pass_subs"
                                && firstPackageName != other.c()
                            ) {
                                throw IllegalArgumentException("All SKUs must have the same package name.")
                            }
                        }
                    }

                    // The fields set here are read back below: g gives the SKU list, c the SKU to
                    // replace, and d goes to the oldSkuPurchaseToken key. Together, a, b, e, f and
                    // h decide whether the extra-params support check applies.
                    val params = c_2()
                    // a becomes true whenever the first SKU's c() value is non-empty, and that
                    // alone is enough to make the extra-params check below require the client's k
                    // flag.
                    params.a = !list[0].c().isEmpty()
                    params.b = null
                    params.e = null
                    params.c = oldSku
                    params.d = ""
                    params.f = 0
                    params.g = list
                    params.h = false

                    // Requires the repository's client to be a BillingClientImpl, since the flags
                    // and helpers read below exist only on that class.
                    val billingClient = repo.playStoreBillingClient as BillingClientImpl

                    // Launch the billing flow; failures are reported to the purchases listener
                    run launch@{
                        // When the client is not ready, m_2.l is handed to the listener behind
                        // billingClient.d.p and nothing is launched.
                        if (!billingClient.isReady) {
                            (billingClient.d.p as q_2).a.a(m_2.l, null)
                        } else {
                            // Works on a copy of params.g; the first entry drives the type checks,
                            // apiVersion and the request, while the rest only feed additionalSkus.
                            val skuList = ArrayList<SkuDetails>()
                            skuList.addAll(params.g)
                            val firstSku = skuList[0]
                            val skuType = firstSku.type
                            // A "subs" purchase is refused unless the client's h flag is set.
                            if (skuType == "subs" && !billingClient.h) {
                                o5.a_2.b("BillingClient", "Current client doesn't support subscriptions.")
                                (billingClient.d.p as q_2).a.a(m_2.n, null)
                            } else {
                                val skuToReplace = params.c
                                // The replacement check runs whenever params.c is non-null,
                                // whatever its content, and is refused unless the i flag is set.
                                if (skuToReplace != null && !billingClient.i) {
                                    o5.a_2.b("BillingClient", "Current client doesn't support subscriptions update.")
                                    (billingClient.d.p as q_2).a.a(m_2.o, null)
                                } else if (!(!params.h && params.b == null && params.e == null && params.f == 0 && !params.a)
                                    && !billingClient.k
                                ) {
                                    // Reached when any of h, b, e, f or a differs from its default
                                    // while k is false; with a true this happens for any SKU whose
                                    // c() value is non-empty.
                                    o5.a_2.b(
                                        "BillingClient",
                                        "Current client doesn't support extra params for buy intent."
                                    )
                                    (billingClient.d.p as q_2).a.a(m_2.g, null)
                                } else if (skuList.size > 1 && !billingClient.r) {
                                    // More than one SKU needs the r flag; otherwise m_2.p is
                                    // reported.
                                    o5.a_2.b("BillingClient", "Current client doesn't support multi-item purchases.")
                                    (billingClient.d.p as q_2).a.a(m_2.p, null)
                                } else {
                                    // Builds a comma-joined text only for logging; two SKUs A and
                                    // B give "A, B", with no trailing separator.
                                    var skusText = ""
                                    for (i in 0 until skuList.size) {
                                        skusText += skuList[i].toString()
                                        if (i < skuList.size - 1) {
                                            skusText += ", "
                                        }
                                    }
                                    o5.a_2.a("BillingClient", "Constructing buy intent for $skusText, item type: $skuType")
                                    // Both branches hand a task to billingClient.f with 5000L and
                                    // null and keep the returned Future, which is awaited further
                                    // down.
                                    val future: Future<*>
                                    // The k flag picks the bundle-based request built with f_2;
                                    // without it, one of the two h_2 requests is used and no
                                    // bundle is built.
                                    if (billingClient.k) {
                                        val pendingPurchasesEnabled = billingClient.m
                                        val pendingPurchasesSupported = billingClient.s
                                        val libraryVersion = billingClient.b
                                        // Every key below is added only when its value is set, so
                                        // an absent key and an empty value mean the same to the
                                        // receiver.
                                        val bundle = Bundle()
                                        bundle.putString("playBillingLibraryVersion", libraryVersion)
                                        val prorationMode = params.f
                                        // Zero means no proration; params.f is set to 0 above, so
                                        // this key is never written by this handler.
                                        if (prorationMode != 0) {
                                            bundle.putInt("prorationMode", prorationMode)
                                        }
                                        if (!TextUtils.isEmpty(params.b)) {
                                            bundle.putString("accountId", params.b)
                                        }
                                        if (!TextUtils.isEmpty(params.e)) {
                                            bundle.putString("obfuscatedProfileId", params.e)
                                        }
                                        if (params.h) {
                                            bundle.putBoolean("vr", true)
                                        }
                                        // With oldSku "memo_sub_on_3_month" the key holds a
                                        // one-element list with that string, and with "" it is
                                        // left out.
                                        if (!TextUtils.isEmpty(params.c)) {
                                            bundle.putStringArrayList(
                                                "skusToReplace",
                                                ArrayList(Arrays.asList(params.c))
                                            )
                                        }
                                        if (!TextUtils.isEmpty(params.d)) {
                                            bundle.putString("oldSkuPurchaseToken", params.d)
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("oldSkuPurchaseId", null)
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("paymentsPurchaseParams", null)
                                        }
                                        // Both m and s must be true; either one alone leaves the
                                        // flag out.
                                        if (pendingPurchasesEnabled && pendingPurchasesSupported) {
                                            bundle.putBoolean("enablePendingPurchases", true)
                                        }
                                        // The three offer lists receive one entry per SKU, even
                                        // when that entry is empty, so their positions match
                                        // skuList. skuDetailsTokens only collects non-empty tokens
                                        // and can be shorter.
                                        val skuDetailsTokens = ArrayList<String>()
                                        val offerIdTokens = ArrayList<String>()
                                        val offerIds = ArrayList<String>()
                                        val offerTypes = ArrayList<Int>()
                                        var hasOfferIdToken = false
                                        var hasOfferId = false
                                        var hasOfferType = false
                                        for (i in 0 until skuList.size) {
                                            val item = skuList[i]
                                            // Tokens and offer ids are read from item.b, while the
                                            // offer id token is parsed from item.a just below.
                                            if (!item.b.optString("skuDetailsToken").isEmpty()) {
                                                skuDetailsTokens.add(item.b.optString("skuDetailsToken"))
                                            }
                                            var offerIdToken = ""
                                            // If item.a is not valid JSON, the exception is
                                            // swallowed and the token stays "", which counts as no
                                            // token.
                                            try {
                                                offerIdToken = JSONObject(item.a).optString("offer_id_token")
                                            } catch (e: JSONException) {
                                            }
                                            val offerId = item.b.optString("offer_id")
                                            val offerType = item.b.optInt("offer_type")
                                            offerIdTokens.add(offerIdToken)
                                            // The has* flags record whether any SKU contributed a
                                            // non-empty or non-zero value; only then is the
                                            // matching list put into the bundle.
                                            hasOfferIdToken = hasOfferIdToken or !TextUtils.isEmpty(offerIdToken)
                                            offerIds.add(offerId)
                                            hasOfferId = hasOfferId or !TextUtils.isEmpty(offerId)
                                            offerTypes.add(offerType)
                                            hasOfferType = hasOfferType or (offerType != 0)
                                        }
                                        // The key is omitted rather than sent as an empty list.
                                        if (!skuDetailsTokens.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens)
                                        }
                                        if (hasOfferIdToken) {
                                            // Without the p flag, m_2.h is reported and
                                            // return@launch leaves only the run block; the log at
                                            // the end of onSkuClicked still runs.
                                            if (!billingClient.p) {
                                                (billingClient.d.p as q_2).a.a(m_2.h, null)
                                                return@launch
                                            }
                                            bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens)
                                        }
                                        if (hasOfferId) {
                                            bundle.putStringArrayList("SKU_OFFER_ID_LIST", offerIds)
                                        }
                                        if (hasOfferType) {
                                            bundle.putIntegerArrayList("SKU_OFFER_TYPE_LIST", offerTypes)
                                        }
                                        // Records whether the skuPackageName key was written,
                                        // which is one of the two conditions for apiVersion 15
                                        // below.
                                        val hasSkuPackageName: Boolean
                                        if (!TextUtils.isEmpty(firstSku.c())) {
                                            bundle.putString("skuPackageName", firstSku.c())
                                            hasSkuPackageName = true
                                        } else {
                                            hasSkuPackageName = false
                                        }
                                        if (!TextUtils.isEmpty(null)) {
                                            bundle.putString("accountName", null)
                                        }
                                        // The first SKU goes to the request on its own, so only
                                        // entries from index 1 on are listed here, with types in
                                        // the same order.
                                        if (skuList.size > 1) {
                                            val additionalSkus = ArrayList<String>(skuList.size - 1)
                                            val additionalSkuTypes = ArrayList<String>(skuList.size - 1)
                                            for (i in 1 until skuList.size) {
                                                additionalSkus.add(skuList[i].sku)
                                                additionalSkuTypes.add(skuList[i].type)
                                            }
                                            bundle.putStringArrayList("additionalSkus", additionalSkus)
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes)
                                        }
                                        // The proxy values come from the hosting activity's launch
                                        // intent, not from the SKU. The version is looked up
                                        // through billingClient.e's PackageManager, and if the
                                        // package is not installed it becomes "package not found".
                                        if (!TextUtils.isEmpty(activity.intent.getStringExtra("PROXY_PACKAGE"))) {
                                            val proxyPackage = activity.intent.getStringExtra("PROXY_PACKAGE")
                                            bundle.putString("proxyPackage", proxyPackage)
                                            try {
                                                bundle.putString(
                                                    "proxyPackageVersion",
                                                    billingClient.e.packageManager.getPackageInfo(proxyPackage!!, 0).versionName
                                                )
                                            } catch (e: PackageManager.NameNotFoundException) {
                                                bundle.putString("proxyPackageVersion", "package not found")
                                            }
                                        }
                                        // Conditions are tried in order: q together with a
                                        // non-empty first c() value gives 15, otherwise m gives 9,
                                        // otherwise h gives 7, else 6. For example, q false and m
                                        // true gives 9 whatever h is.
                                        val apiVersion = if (billingClient.q && hasSkuPackageName) 15
                                        else if (billingClient.m) 9
                                        else if (params.h) 7
                                        else 6
                                        // The request task gets the client, apiVersion, the first
                                        // SKU, its type, the params and the finished bundle.
                                        future = billingClient.f(
                                            f_2(billingClient, apiVersion, firstSku, skuType, params, bundle),
                                            5000L,
                                            null
                                        )
                                    } else {
                                        // Chooses the h_2 variant that takes the params when a
                                        // replacement SKU is set, and the variant that takes the
                                        // SKU type otherwise.
                                        future = if (skuToReplace != null)
                                            billingClient.f(h_2(billingClient, params, firstSku), 5000L, null)
                                        else
                                            billingClient.f(h_2(billingClient, firstSku, skuType), 5000L, null)
                                    }
                                    // The first matching catch wins, so TimeoutException and
                                    // CancellationException must stay above the general Exception
                                    // clause to keep their own log text and code.
                                    try {
                                        // Blocks for at most 5000 ms; the result may be null, and
                                        // the response code and debug message are read from it by
                                        // o5.a_2.d and o5.a_2.e.
                                        val buyIntentBundle = future.get(5000L, TimeUnit.MILLISECONDS) as Bundle?
                                        val responseCode = o5.a_2.d(buyIntentBundle, "BillingClient")
                                        val debugMessage = o5.a_2.e(buyIntentBundle, "BillingClient")
                                        // Any non-zero code is wrapped in a d_2 together with the
                                        // debug message and passed to billingClient.e, so no
                                        // activity is started.
                                        if (responseCode != 0) {
                                            o5.a_2.b(
                                                "BillingClient",
                                                "Unable to buy item, Error response code: $responseCode"
                                            )
                                            val billingResult = d_2()
                                            billingResult.a = responseCode
                                            billingResult.b = debugMessage
                                            billingClient.e(billingResult)
                                        } else {
                                            // On code 0 the PendingIntent stored under BUY_INTENT
                                            // is forwarded to ProxyBillingActivity, which is
                                            // started from the hosting activity.
                                            val intent = Intent(activity, ProxyBillingActivity::class.java)
                                            intent.putExtra(
                                                "BUY_INTENT",
                                                buyIntentBundle!!.getParcelable<PendingIntent>("BUY_INTENT")
                                            )
                                            activity.startActivity(intent)
                                        }
                                    } catch (e: TimeoutException) {
                                        // A wait longer than 5000 ms reports m_2.m.
                                        o5.a_2.b(
                                            "BillingClient",
                                            "Time out while launching billing flow: ; for sku: $skusText; try to reconnect"
                                        )
                                        (billingClient.d.p as q_2).a.a(m_2.m, null)
                                    } catch (e: CancellationException) {
                                        // A cancelled task is reported with the same message and
                                        // the same m_2.m as a timeout.
                                        o5.a_2.b(
                                            "BillingClient",
                                            "Time out while launching billing flow: ; for sku: $skusText; try to reconnect"
                                        )
                                        (billingClient.d.p as q_2).a.a(m_2.m, null)
                                    } catch (e: Exception) {
                                        // Any other failure while waiting, casting or starting the
                                        // activity reports m_2.l instead.
                                        o5.a_2.b(
                                            "BillingClient",
                                            "Exception while launching billing flow: ; for sku: $skusText; try to reconnect"
                                        )
                                        (billingClient.d.p as q_2).a.a(m_2.l, null)
                                    }
                                }
                            }
                        }
                    }
                    // Logged after every path, including refusals and failures, because all of
                    // them only leave the run block.
                    md.a_2.a.a("starting purchase flow for SkuDetail:\n $skuDetails")
                }
            }

            val linearLayoutManager = LinearLayoutManager(requireContext())

            inappInventory.apply {
                layoutManager = linearLayoutManager
                adapter = skuAdapter
            }

            // Each new list from listSku is handed to submitList; observing with
            // viewLifecycleOwner removes the observer with the view, in step with binding being
            // cleared.
            viewModel.listSku.observe(viewLifecycleOwner, Observer(skuAdapter::submitList))

            // The emitted pair is used as an adapter position and a pixel offset; for example (3,
            // 0) puts item 3 at the top edge. The safe calls make this a no-op if the view or its
            // LinearLayoutManager is gone.
            viewModel.spam.observe(viewLifecycleOwner, Observer {
                (this@DonutFragment.binding?.inappInventory?.layoutManager as? LinearLayoutManager)
                    ?.scrollToPositionWithOffset(it.first, it.second)
            })
        }
    }
}
