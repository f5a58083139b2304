/*
 * Builds a Swing window whose menus collect input through dialogs and a file chooser, pass it into
 * a shared Interface object, run one of its directory actions and show any text result in a
 * scrollable text area. Each handler sets the Interface fields, calls the action, then, for
 * queries, prints display() to an AreaWriter and flushes it, which is what copies the buffered
 * text into the area. Exceptions inside handlers are printed, so a failed action leaves the window
 * open.
 */
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.GridLayout;
import java.awt.List;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;

import javax.swing.ButtonGroup;
import javax.swing.ButtonModel;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

public class TestAnnuaire extends JFrame
{
    /** Creates new form TestAnnuaire */
    public TestAnnuaire()
    {
        // initComponents must run before the AreaWriter is built, because it is what assigns
        // Listing; reversing these lines would hand a null text area to the writer.
        initComponents();
		    // The menu bar is attached only here, after initComponents has filled all its menus.
		    setJMenuBar (MenuAnnuaire);
        listing = new AreaWriter(Listing);  // fonction qui montre la sortie en une zone de texte
    }

    /**
     * Shared by every menu handler: a field value set by one action stays in it and is seen by the
     * next action unless overwritten.
     */
    Interface I = new Interface();
    /**
     * Printed text builds up in the writer's buffer, and each flush replaces the area's content
     * with everything printed since the last Clear, so successive query results appear one after
     * another.
     */
    private AreaWriter listing;

    private javax.swing.JMenu Fichier;
    private javax.swing.JMenu Entree;
    private javax.swing.JMenu Repertoire;

    /**
     * One chooser serves both Charger and Importer, so a dialog opens in the folder of the
     * previous selection.
     */
    private javax.swing.JFileChooser FileSelect;
    private javax.swing.JOptionPane PersonDialog;
    private javax.swing.JMenuBar MenuAnnuaire;

    private javax.swing.JMenuItem Person;
    private javax.swing.JMenuItem Numero;
    private javax.swing.JMenuItem Numeros;

    private javax.swing.JMenuItem Clear;
    private javax.swing.JMenuItem Charger;
    private javax.swing.JMenuItem Importer;
    private javax.swing.JMenuItem Quit;
    private javax.swing.JMenuItem Ajouter;
    private javax.swing.JMenuItem Supprimer;
    private javax.swing.JMenuItem PrintRepertoire;
    private javax.swing.JMenuItem PrintSousRepertoire;

    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JTextArea Listing;
    private javax.swing.JSeparator jSeparator1;
    private javax.swing.JSeparator jSeparator2;
    private javax.swing.JSeparator jSeparator3;

    /**
     * Creates every component first, then sets texts, attaches listeners and inserts items; the
     * order of the add calls fixes the order in which items appear in each menu.
     */
    private void initComponents()
    {
        MenuAnnuaire = new JMenuBar();
        Fichier = new javax.swing.JMenu();
        Charger = new javax.swing.JMenuItem();
        Importer = new javax.swing.JMenuItem();
        jSeparator1 = new javax.swing.JSeparator();
        Quit = new javax.swing.JMenuItem();
        Repertoire = new javax.swing.JMenu();
        Ajouter = new javax.swing.JMenuItem();
        Supprimer = new javax.swing.JMenuItem();
        jSeparator2 = new javax.swing.JSeparator();
        PrintRepertoire = new javax.swing.JMenuItem();
        PrintSousRepertoire = new javax.swing.JMenuItem();
        jSeparator3 = new javax.swing.JSeparator();
        Clear = new javax.swing.JMenuItem();
        Entree = new javax.swing.JMenu();
        Numero =  new javax.swing.JMenuItem();
        Numeros = new javax.swing.JMenuItem();
        Person =  new javax.swing.JMenuItem();

        jScrollPane1 = new javax.swing.JScrollPane();
        FileSelect = new javax.swing.JFileChooser();
        Listing = new javax.swing.JTextArea();

        PersonDialog = new javax.swing.JOptionPane();

        MenuAnnuaire.setFont(new java.awt.Font ("Dialog", java.awt.Font.PLAIN, 12));
        Fichier.setText("Fichier");
        Charger.setText("Charger...");
        Charger.addActionListener
                (
                  new java.awt.event.ActionListener()
                  {
                    public void actionPerformed(java.awt.event.ActionEvent evt)
                    {
                      // showOpenDialog blocks until the chooser closes; only an approved selection
                      // reaches the Interface, so cancelling leaves the directory untouched.
                      int returnVal = FileSelect.showOpenDialog(TestAnnuaire.this);
                      if (returnVal == JFileChooser.APPROVE_OPTION)
                      {
                        File  file = FileSelect.getSelectedFile();
                        try
                        {
                          // The path is stored before charger runs, because charger reads the file
                          // field instead of taking an argument.
                          I.file(file.getAbsolutePath());
                          I.charger();
                        }
                        catch(Exception x)
                        {
                          // Any exception from the load is printed to the error stream and the
                          // frame stays open.
                          x.printStackTrace();
                        }
                      }
                    }
                  }
                );
        Fichier.add(Charger);

        Importer.setText("Importer...");
        Importer.addActionListener
                (
                  new java.awt.event.ActionListener()
                  {
                    public void actionPerformed(java.awt.event.ActionEvent evt)
                    {
                      // Same flow as Charger, but it ends in importer, which calls
                      // addEntryFromFile on the directory instead of loadEntryFromFile.
                      int returnVal = FileSelect.showOpenDialog(TestAnnuaire.this);
                      if (returnVal == JFileChooser.APPROVE_OPTION)
                      {
                        File  file = FileSelect.getSelectedFile();
                        try
                        {
                          I.file(file.getAbsolutePath());
                          I.importer();
                        }
                        catch(Exception x)
                        {
                          x.printStackTrace();
                        }
                      }
                    }
                   }
                );
        Fichier.add(Importer);
        Fichier.add(jSeparator1);
        Quit.setText("Quit");
        Quit.addActionListener
                (
                  new java.awt.event.ActionListener()
                  {
                    public void actionPerformed (java.awt.event.ActionEvent evt)
                    {
                      // Ends the whole program immediately with status zero.
                      System.exit(0);
                    }
                  }
                );
        Fichier.add(Quit);
        MenuAnnuaire.add(Fichier);

        Repertoire.setText("Répertoire");
        Ajouter.setText("Ajouter...");
        Ajouter.addActionListener
                (
                  new java.awt.event.ActionListener()
                  {
                    public void actionPerformed (java.awt.event.ActionEvent evt)
                    {


                      // A GridLayout with one row and zero columns places every added component
                      // side by side in a single row, however many there are.
                      JPanel pane= new JPanel(new GridLayout(1 , 0));
                      JTextField nom   = new JTextField("");
                      JLabel nomLabel  = new JLabel("Nom");
                      JTextField prenom= new JTextField("");
                      JLabel prenomLabel= new JLabel("prénom");
                      JTextField numero= new JTextField("");
                      JLabel numeroLabel= new JLabel("numéro");

                      JRadioButton melle = new JRadioButton("Melle");
                      JRadioButton mme = new JRadioButton("Mme");
                      JRadioButton mr = new JRadioButton("Mr");
                      // The group makes the three civility buttons exclusive; none is selected at
                      // first, so getSelection can return null.
                      ButtonGroup bg = new ButtonGroup();
                      bg.add(melle);
                      bg.add(mme);
                      bg.add(mr);

                      pane.add(nomLabel);
                      pane.add(nom);
                      pane.add(prenomLabel);
                      pane.add(prenom);
                      pane.add(numeroLabel);
                      pane.add(numero);
                      pane.add(melle);
                      pane.add(mme);
                      pane.add(mr);

                      // showOptionDialog blocks until OK, Cancel or closing; only OK goes on to
                      // store the input.
                      int select =JOptionPane.showOptionDialog(new Frame(),pane,"Saisie Personne",JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE,  null, null, null);
                      if(select==JOptionPane.OK_OPTION){
                        try{
                          ButtonModel s = bg.getSelection();
                          // Maps the choice to the codes ImportAnnuaire uses: Melle gives 3, Mme
                          // gives 2, and Mr or no choice gives 1; for example, an empty group
                          // returns null, which matches neither model and falls through to 1.
                          I.civilite(s == melle.getModel() ? 3 : ( s == mme.getModel() ? 2 : 1));
                          I.nom(nom.getText());
                          I.prenom(prenom.getText());
                          I.numero(numero.getText());
                          // ajouter reads civilite, nom, prenom and numero together, so all four
                          // setters must run first; an empty number field is passed on as an empty
                          // string.
                          I.ajouter();
                        }
                        catch(Exception x){
                          x.printStackTrace();
                        }
                      }
                    }
                  }
                );
        Repertoire.add(Ajouter);

        Supprimer.setText("Supprimer...");
        Supprimer.addActionListener
                (
                  new java.awt.event.ActionListener()
                  {
                    public void actionPerformed (java.awt.event.ActionEvent evt)
                    {
                      // This dialog asks for no civility, because supprimer builds its Personne
                      // from the name and first name only.
                      JPanel pane= new JPanel(new GridLayout(1 , 0));
                      JTextField nom   = new JTextField("");
                      JLabel nomLabel  = new JLabel("Nom");
                      JTextField prenom= new JTextField("");
                      JLabel prenomLabel= new JLabel("prénom");
                      JTextField numero= new JTextField("");
                      JLabel numeroLabel= new JLabel("numéro");



                      pane.add(nomLabel);
                      pane.add(nom);
                      pane.add(prenomLabel);
                      pane.add(prenom);
                      pane.add(numeroLabel);
                      pane.add(numero);


                      int select = JOptionPane.showOptionDialog(new Frame(),pane,"Saisie Personne",JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE, null, null, null);
                      if(select==JOptionPane.OK_OPTION){
                        try{
                          I.nom(nom.getText());
                          I.prenom(prenom.getText());
                          // Leaving the number field empty gives an empty string, which supprimer
                          // takes as a request to remove the whole person rather than one number.
                          I.numero(numero.getText());
                          I.supprimer();
                        }
                        catch(Exception x){
                          x.printStackTrace();
                        }
                      }
                    }
                  }
                );
        Repertoire.add(Supprimer);
        Repertoire.add(jSeparator2);

        PrintRepertoire.setText("Print");
        PrintRepertoire.addActionListener
                (
                  new java.awt.event.ActionListener()
                  {
                    public void actionPerformed (java.awt.event.ActionEvent evt)
                    {
                      try{
                        I.printRepertoire();
                        // print only adds to the writer's buffer; the following flush makes the
                        // text appear, and since nothing empties the buffer here, the full listing
                        // is added after any earlier output.
                        listing.print(I.display());
                        listing.flush();
                       }
                       catch(Exception x){
                            x.printStackTrace();
                       }
                    }
                  }
                );
        Repertoire.add(PrintRepertoire);



        PrintSousRepertoire.setText("Print[?]...");
        PrintSousRepertoire.addActionListener
                (
                  new java.awt.event.ActionListener()
                  {
                    public void actionPerformed (java.awt.event.ActionEvent evt)
                    {
                      // An AWT List holding the 26 letters from A to Z in order, so a selected
                      // index maps straight back to its letter.
                      List l = new  List();
                      for(char c='A' ; c<= 'Z' ; c++) l.add (""+c);
                      int select =  JOptionPane.showOptionDialog(new Frame(),l,"choissisez le sous répertoire",JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE, null, null, null);
                      // Only closing the window stops here; Yes, No and Cancel all go on to read
                      // the list selection.
                      if(select!=JOptionPane.CLOSED_OPTION){
                        try{
                          select = l.getSelectedIndex();
                          // Index arithmetic recovers the letter: selecting the fourth row, index
                          // 3, gives 'A' + 3, which is 'D'.
                          I.initiale((char)('A'+select));
                          I.printSousRepertoire();
                          listing.print(I.display());
                          listing.flush();
                        }
                        catch(Exception x){
                          x.printStackTrace();
                         }
                      }
                    }
                  }
                );
        Repertoire.add(PrintSousRepertoire);
        Repertoire.add(jSeparator3);


        Clear.setText("Clear");
        Clear.addActionListener
                (
                  new java.awt.event.ActionListener()
                  {
                    public void actionPerformed (java.awt.event.ActionEvent evt)
                    {
                        // Empties both the visible area and the writer's buffer, so later output
                        // starts from nothing instead of repeating earlier listings.
                        listing.clear();
                    }
                  }
                );
        Repertoire.add(Clear);

        MenuAnnuaire.add(Repertoire);

        Entree.setText("Entrée");
        Numero.setText("Numero...");
        Numero.addActionListener
              (
                  new java.awt.event.ActionListener()
                  {
                    public void actionPerformed (java.awt.event.ActionEvent evt)
                    {
                      // Numero and Numeros use the same two-field dialog and differ only in the
                      // query run: numero goes through getNumber, numeros through getNumbers.
                      JPanel pane = new JPanel(new GridLayout(1 , 0));
                      JTextField nom = new JTextField("");
                      JLabel nomLabel= new JLabel("Nom");
                      JTextField prenom= new JTextField("");
                      JLabel prenomLabel = new JLabel("prénom");

                      pane.add(nomLabel);
                      pane.add(nom);
                      pane.add(prenomLabel);
                      pane.add(prenom);

                      int select =JOptionPane.showOptionDialog(new Frame(),pane,"Saisie Personne",JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE, null, null, null);

                      if(select==JOptionPane.OK_OPTION){
                        try{
                          I.nom(nom.getText());
                          I.prenom(prenom.getText());
                          // numero() with no argument is the lookup, distinct from the
                          // one-argument numero(String) that stores a number.
                          I.numero();
                          listing.print(I.display());
                          listing.flush();
                        }
                        catch(Exception x){
                          x.printStackTrace();
                        }
                      }
                    }
                  }
               );
        Entree.add(Numero);

        Numeros.setText("Numeros...");
        Numeros.addActionListener
              (
                  new java.awt.event.ActionListener()
                  {
                    // Same steps as Numero, but the result comes from getNumbers.
                    public void actionPerformed (java.awt.event.ActionEvent evt){
                      JPanel pane = new JPanel(new GridLayout(1 , 0));
                      JTextField nom = new JTextField("");
                      JLabel nomLabel= new JLabel("Nom");
                      JTextField prenom= new JTextField("");
                      JLabel prenomLabel = new JLabel("prénom");

                      pane.add(nomLabel);
                      pane.add(nom);
                      pane.add(prenomLabel);
                      pane.add(prenom);

                      int select =JOptionPane.showOptionDialog(new Frame(),pane,"Saisie Personne",JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE, null, null, null);

                      if(select==JOptionPane.OK_OPTION){
                        try{
                          I.nom(nom.getText());
                          I.prenom(prenom.getText());
                          I.numeros();
                          listing.print(I.display());
                          listing.flush();
                        }
                        catch(Exception x){
                           x.printStackTrace();
                        }
                      }
                    }
                  }
               );
        Entree.add(Numeros);

        Person.setText("Personne...");
        Person.addActionListener
              (
                  new java.awt.event.ActionListener()
                  {
                    public void actionPerformed (java.awt.event.ActionEvent evt)
                    {
                      // Reverse lookup: only a number is asked for, and personne turns the result
                      // of annuInverse into text with toString.
                      JPanel pane = new JPanel(new GridLayout(1 , 0));
                      JTextField numero = new JTextField("");
                      JLabel numeroLabel= new JLabel("numéro");

                      pane.add(numeroLabel);
                      pane.add(numero);

                      int select =JOptionPane.showOptionDialog(new Frame(),pane,"Saisie Personne",JOptionPane.OK_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE, null, null, null);

                      if(select==JOptionPane.OK_OPTION){
                        try{
                          I.numero(numero.getText());
                          I.personne();
                          listing.print(I.display());
                          listing.flush();
                        }
                        catch(Exception x){
                           x.printStackTrace();
                        }
                      }
                    }
                  }
               );
        Entree.add(Person);

        MenuAnnuaire.add(Entree);

        // FlowLayout lets the scroll pane keep its preferred 400 by 400 size instead of stretching
        // it to the frame.
        getContentPane().setLayout(new java.awt.FlowLayout());

        // Closing the window ends the program, just like Quit, instead of only hiding the frame as
        // a JFrame would do by default.
        addWindowListener(new WindowAdapter()
        {
        public void windowClosing(WindowEvent evt)
        {
          System.exit(0);
        }
        });

        jScrollPane1.setPreferredSize(new Dimension(400, 400));
        // The text area becomes the scroll pane's view, so long listings can be scrolled rather
        // than cut off.
        jScrollPane1.setViewportView(Listing);

        FileSelect.setDialogTitle("File selection");
        FileSelect.setCurrentDirectory(new File("F:\\D314\\OODP\\Poo\\Tds\\Td9"));

        PersonDialog.setMessageType(JOptionPane.QUESTION_MESSAGE);
        PersonDialog.add(new JTextField());

        getContentPane().add(jScrollPane1);
        // pack sizes the frame from its components' preferred sizes, so it has to come after the
        // scroll pane is added.
        pack();
    }

    public static void main(String args[])
    {
        // show makes the frame visible; from then on, all further work happens in the menu
        // listeners.
        new TestAnnuaire().show();
    }
}
