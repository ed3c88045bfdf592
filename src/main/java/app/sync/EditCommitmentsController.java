package app.sync;

import com.jalnenor.highflyer.models.realm.Brand;
import com.jalnenor.highflyer.models.realm.GrowerBrandCommitment;
import com.jalnenor.highflyer.models.realm.Plan;
import com.jalnenor.highflyer.models.realm.Profile;

import java.util.ArrayList;

/**
 * A grower's editable commitments, one entry per brand of the dealer, with their totals. Each
 * entry starts from the stored commitment for its brand, if there is one.
 */
public class EditCommitmentsController {

    /**
     * price is the units committed and discount the incentive per unit; maxDiscount, the grower's
     * planned rate per unit, caps the discount where there is a plan.
     */
    public static class CommitmentEntry {
        public final Brand brand;
        public float price;
        public float discount;
        public final float maxDiscount;
        public final boolean editable;
        final String commitmentId;

        CommitmentEntry(Brand brand, GrowerBrandCommitment commitment, Plan plan) {
            this.brand = brand;
            this.price = commitment != null ? commitment.getCommitmentUnit() : 0;
            this.discount = commitment != null ? commitment.getIncentivePerUnit() : 0;
            this.maxDiscount = plan != null ? plan.getRatePerUnit() : 0;
            this.editable = commitment == null || commitment.isEditable();
            this.commitmentId = commitment != null ? commitment.getId() : null;
        }

        public float getAcreage() {
            return price * brand.getAcreagePerUnit();
        }

        public float getTotalAmount() {
            return price * discount;
        }
    }

    private final String growerId;
    private final String dealerId;
    private final String growerName;
    private final String currentYear;
    private final String previousYear;
    private float previousYearAcres;
    private final CommitmentEntry[] entries;
    private final ArrayList<GrowerBrandCommitment> commitments = new ArrayList<>();

    public EditCommitmentsController(String growerId, String dealerId) {
        this.growerId = growerId;
        this.dealerId = dealerId;
        SyncManager repository = new SyncManager();
        growerName = repository.findGrower(growerId).getGrowerName();
        Profile profile = repository.profile();
        currentYear = profile.getCurrentYear();
        previousYear = profile.getPreviousYear();

        ArrayList<Brand> brands = repository.brandsForDealer(dealerId);
        ArrayList<Plan> plans = repository.plans(growerId);
        entries = new CommitmentEntry[brands.size()];
        for (int i = 0; i < brands.size(); i++) {
            Brand brand = brands.get(i);
            Plan plan = null;
            for (Plan p : plans) {
                if (p.getBrandId().equals(brand.getBrandId())) {
                    plan = p;
                    previousYearAcres += p.getPreviousYearAcreage();
                }
            }
            entries[i] = new CommitmentEntry(brand, repository.findCommitment(growerId, brand.getBrandId()), plan);
        }
        SyncManager.closeInstance(repository);
    }

    public CommitmentEntry[] getEntries() {
        return entries;
    }

    public String getCurrentYear() {
        return currentYear;
    }

    public String getPreviousYear() {
        return previousYear;
    }

    public float getPreviousYearAcres() {
        return previousYearAcres;
    }

    public float getEstimatedAcres() {
        float acres = 0;
        for (CommitmentEntry entry : entries) {
            acres += entry.getAcreage();
        }
        return acres;
    }

    public float getTotalAmount() {
        float amount = 0;
        for (CommitmentEntry entry : entries) {
            amount += entry.getTotalAmount();
        }
        return amount;
    }

    /**
     * Complete once the estimated acres reach at least last year's acres.
     */
    public boolean isComplete() {
        float acres = getEstimatedAcres();
        return acres > 0 && acres >= previousYearAcres;
    }

    /**
     * Rebuilds the commitments from the entries: one for each brand with units, as new objects, so
     * that the stored ones stay as they are until they are saved.
     */
    public void recalculate() {
        commitments.clear();
        for (CommitmentEntry entry : entries) {
            if (entry.price > 0) {
                String brandId = entry.brand.getBrandId();
                String id = entry.commitmentId != null ? entry.commitmentId : growerId + "|" + brandId;
                commitments.add(new GrowerBrandCommitment(id, brandId, dealerId, growerId, growerName,
                        entry.price, entry.getTotalAmount(), entry.discount, entry.editable));
            }
        }
    }

    public ArrayList<GrowerBrandCommitment> getCommitments() {
        recalculate();
        return commitments;
    }
}
