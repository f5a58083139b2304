/**
 * Identifies a person by nom then prenom: compareTo orders on them, and equals and hashCode use
 * only them, so entries that differ only in civilite share one map key. civilite indexes
 * CIVILITES, and 0 yields no title because toString trims the leading space.
 */
public class Personne implements Comparable {
	private static final String[] CIVILITES = {"", "Mr", "Mme", "Melle"};
	private int civilite;
	private String nom;
	private String prenom;

	public Personne(int civilite, String nom, String prenom){
		this.civilite = civilite;
		this.nom = nom;
		this.prenom = prenom;
	}
	public Personne(String nom, String prenom){ this(0, nom, prenom);}

	public String getNom(){ return nom;}

	// deux personnes de même nom et prénom sont la même, quelle que soit la civilité
	public int compareTo(Object o){
		Personne p = (Personne)o;
		int c = nom.compareTo(p.nom);
		return c != 0 ? c : prenom.compareTo(p.prenom);
	}
	public boolean equals(Object o){ return o instanceof Personne && compareTo(o) == 0;}
	public int hashCode(){ return 31 * nom.hashCode() + prenom.hashCode();}
	public String toString(){ return (CIVILITES[civilite] + " " + nom + " " + prenom).trim();}
}
