/**
 * Holds the inputs of the current request in fields, each set by its own one-argument method, then
 * runs an Annuaire operation that reads them; queries store their text result for display() to
 * return. The setters must be called before the action, and the values persist between requests.
 * supprimer removes the whole person when numero is empty, and otherwise only that number.
 */
public class Interface {
	private Annuaire annuaire = new Annuaire();
	private String nom;
	private String prenom;
	private String numero;
	private String file;
	private char initiale;
	private int civilite;
	private String display;

	public void nom(String nom){ this.nom = nom;}
	public void prenom(String prenom){ this.prenom = prenom;}
	public void numero(String numero){ this.numero = numero;}
	public void file(String file){ this.file = file;}
	public void initiale(char initiale){ this.initiale = initiale;}
	public void civilite(int civilite){ this.civilite = civilite;}
	public String display(){ return display;}

	public void numero() { display = annuaire.getNumber(new Personne(nom,prenom));}
	public void numeros(){ display = annuaire.getNumbers(new Personne(nom,prenom));}
	public void personne(){display = annuaire.annuInverse(numero).toString();}
	public void ajouter(){annuaire.addEntry(new Personne(civilite,nom,prenom),numero);}
	public void supprimer(){
		if(numero.equals(""))
			annuaire.remove(new Personne(nom,prenom));
		else
			annuaire.remove(new Personne(nom,prenom),numero);
	}
	public void charger(){annuaire.loadEntryFromFile(file);}
	public void printSousRepertoire(){
		display = annuaire.toString(initiale);}
	public void printRepertoire(){
		display = annuaire.toString();}
	public void importer(){
		annuaire.addEntryFromFile(file);}

}
